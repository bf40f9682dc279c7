package app.livingroom;

/**
 * Told when a React route fails to load.
 */
public interface ReactErrorHandler {
    void onLoadError(Exception exc);
}
