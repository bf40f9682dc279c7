package app.livingroom;

/**
 * Sizes the Social Player's tray as asked by a tray size event, animated.
 */
public final class StateChangeListener extends VideoPlayerEventSubscriber {
    private final SocialPlayerSizeController controller;

    public StateChangeListener(SocialPlayerSizeController controller) {
        this.controller = controller;
    }

    @Override
    public Class getEventClass() {
        return TraySizeChangeEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        if (this.controller.isBound()) {
            SocialPlayerSizeController.setSizeState(this.controller, ((TraySizeChangeEvent) event).size, true);
        }
    }
}
