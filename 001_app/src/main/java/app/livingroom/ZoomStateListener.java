/*
 * Notified when zooming starts and again when it stops.
 */
package app.livingroom;

public interface ZoomStateListener {
    void zoomStarted();

    void zoomStopped();
}
