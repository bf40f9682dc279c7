package app.livingroom;

/**
 * Runs once the preview player has been laid out at its new size: the player's place on screen
 * becomes the preview place the "card_in" transition moves the card to.
 */
public final class PreviewLayoutRunnable implements Runnable {
    public final VideoPreviewController2 controller;

    public PreviewLayoutRunnable(VideoPreviewController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        RichVideoPlayer player = this.controller.playerView;
        if (player == null) {
            return;
        }
        CardStateRegistry registry = (CardStateRegistry) ServiceLocator.get(0x8, 0x46b0, this.controller.serviceContext);
        TransitionBuilder2 transition = registry.getCardState("card_in");
        transition.startState = TransitionBuilder2.forView(player);
        TransitionBuilder2.apply(transition);
    }
}
