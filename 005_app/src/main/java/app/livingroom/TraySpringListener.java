package app.livingroom;

/**
 * Moves the Social Player's tray as its position spring moves: the spring's value is the tray's
 * visible height, the player takes the rest of the window, and the volume follows the player's
 * size.
 */
public final class TraySpringListener extends AnimationCallbackBase {
    private final SocialPlayerSizeController controller;

    public TraySpringListener(SocialPlayerSizeController controller) {
        this.controller = controller;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        SocialPlayerSizeController c = this.controller;
        if (!c.playerView.isPortrait()) {
            return;
        }
        float visibleHeight = (float) spring.getCurrentValue();
        c.trayView.setTranslationY(c.trayView.getHeight() - visibleHeight);
        int anchorHeight = Math.max(0, c.windowHeight - Math.round(visibleHeight));
        SocialPlayerSizeController.setViewHeight(c.anchorView, anchorHeight);
        c.presenter.videoPlayerController.volumeController.setVolume(SocialPlayerSizeController.computeFraction(c, anchorHeight));
    }
}
