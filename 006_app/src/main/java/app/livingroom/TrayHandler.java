package app.livingroom;

/**
 * What one bottom tray does to the camera around it while it is the active tray.
 */
public interface TrayHandler {
    /** The tray is an editor the viewer works in over the camera; the capture tools step aside. */
    boolean isBlocking();
}
