/*
 * Runnable wrapper around the controller's updateBanner, for callers that need that call as a
 * task.
 */
package app.livingroom;

public final class BannerUpdateTask implements Runnable {
    public final LivingRoomBannerController controller;
    public BannerUpdateTask(LivingRoomBannerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.updateBanner();
    }
}
