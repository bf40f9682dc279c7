package app.livingroom;

/**
 * Handles the events of a mask controller's effect.
 */
public final class MaskEventHandler {
    public final InspirationMaskController controller;

    public MaskEventHandler(InspirationMaskController controller) {
        this.controller = controller;
    }
}
