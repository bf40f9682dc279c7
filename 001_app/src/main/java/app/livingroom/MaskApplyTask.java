package app.livingroom;

/**
 * Runs on the main thread after a mask was applied: the camera screen updates the mask's tracking.
 */
public final class MaskApplyTask implements Runnable {
    public final InspirationMaskController controller;
    public final String effectId;

    public MaskApplyTask(InspirationMaskController controller, String effectId) {
        this.controller = controller;
        this.effectId = effectId;
    }

    @Override
    public final void run() {
        this.controller.effectListener.updateTracking();
    }
}
