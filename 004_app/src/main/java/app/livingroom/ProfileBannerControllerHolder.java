/*
 * Immutable wrapper that lets banner components reach the ProfileBannerController from their event
 * handlers.
 */
package app.livingroom;

public final class ProfileBannerControllerHolder {
    public final ProfileBannerController controller;

    public ProfileBannerControllerHolder(final ProfileBannerController profileBannerController) {
        this.controller = profileBannerController;
    }
}
