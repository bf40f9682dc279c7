package app.livingroom;

/**
 * Hears the progress of a mask effect's textures loading in steps.
 */
public final class MaskLoadProgressListener {
    public final InspirationMaskController controller;

    public MaskLoadProgressListener(InspirationMaskController controller) {
        this.controller = controller;
    }
}
