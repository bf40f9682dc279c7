package app.livingroom;

/** Gives the logging context of the surface a story menu opens on. */
public interface MenuViewerProvider {
    MenuLoggingContext getLoggingContext();
}
