/*
 * Wraps a controller so the wired editor view can reach its context.
 */
package app.livingroom;

public final class DoodleControllerRef {
    public final DoodleCanvasController controller;

    public DoodleControllerRef(DoodleCanvasController controller) {
        this.controller = controller;
    }
}
