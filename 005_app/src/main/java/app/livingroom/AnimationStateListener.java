package app.livingroom;

/**
 * When the player's controls show or hide, the tray's padding and drag gestures are brought up to
 * date for the page shown.
 */
public final class AnimationStateListener extends VideoPlayerEventSubscriber {
    private final SocialPlayerSizeController controller;

    public AnimationStateListener(SocialPlayerSizeController controller) {
        this.controller = controller;
    }

    @Override
    public Class getEventClass() {
        return AnimationStateEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        if (this.controller.isBound()) {
            SocialPlayerSizeController.updateLayout(this.controller);
        }
    }
}
