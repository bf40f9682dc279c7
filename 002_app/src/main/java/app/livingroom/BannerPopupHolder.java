/*
 * Wraps the controller so FlingDismissListener can reach its popup window and dismiss it.
 */
package app.livingroom;

public final class BannerPopupHolder {
    public final LivingRoomBannerController controller;

    public BannerPopupHolder(LivingRoomBannerController livingRoomBannerController) {
        this.controller = livingRoomBannerController;
    }
}
