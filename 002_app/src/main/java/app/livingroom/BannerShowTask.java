/*
 * Runnable wrapper around the controller's showBanner, for callers that need that call as a task.
 */
package app.livingroom;

public final class BannerShowTask implements Runnable {

    public final LivingRoomBannerController controller;
    public BannerShowTask(LivingRoomBannerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.showBanner();
    }
}
