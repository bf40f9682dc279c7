/*
 * Runnable that hides the banner. It clears the controller's visible flag, tells any visibility
 * listener, then calls updateBanner with the flag already false.
 */
package app.livingroom;

public final class BannerHideTask implements Runnable {

    public final LivingRoomBannerController controller;
    public BannerHideTask(LivingRoomBannerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.bannerVisible = false;
        if (controller.visibilityListener != null) {
            controller.visibilityListener.setBannerVisible(false);
        }

        controller.updateBanner();
    }
}
