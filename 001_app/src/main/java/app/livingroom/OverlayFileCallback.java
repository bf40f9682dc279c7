/*
 * Receives the saved overlay's location, a file URI string built by OverlayFileUriNotifier.
 */
package app.livingroom;

public interface OverlayFileCallback {
    void onFileSaved(String filepath);
}
