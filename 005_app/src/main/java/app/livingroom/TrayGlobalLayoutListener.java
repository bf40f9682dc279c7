package app.livingroom;

/**
 * Casting the video pins the Social Player's tray open; when a cast starts, changes media or ends,
 * the size controller checks again whether this video is the one cast.
 */
public final class TrayGlobalLayoutListener implements CastPlayerStateListener {
    private final SocialPlayerSizeController controller;

    public TrayGlobalLayoutListener(SocialPlayerSizeController controller) {
        this.controller = controller;
    }

    @Override
    public void onCastSessionStarted() {
        SocialPlayerSizeController.refreshEligibility(this.controller);
    }

    @Override
    public void onCastMediaChanged() {
        SocialPlayerSizeController.refreshEligibility(this.controller);
    }

    @Override
    public void onCastSessionEnded() {
        SocialPlayerSizeController.refreshEligibility(this.controller);
    }
}
