package app.livingroom;

/**
 * Binds a stubbed view when it is inflated.
 */
public interface ViewClickListener extends ViewBinder {
}
