package app.livingroom;

/**
 * While the tray's content is scrolled away from its top, a drag scrolls the content rather than
 * the tray: the tray's drag gestures are off until the content is back at its top.
 */
public final class TrayScrollStateSubscriber extends VideoPlayerEventSubscriber {
    private final SocialPlayerSizeController controller;

    public TrayScrollStateSubscriber(SocialPlayerSizeController controller) {
        this.controller = controller;
    }

    @Override
    public Class getEventClass() {
        return ScrollStateEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        if (!this.controller.isBound()) {
            return;
        }
        if (((ScrollStateEvent) event).atTop) {
            SocialPlayerSizeController.updateGestureFlag(this.controller);
        } else {
            this.controller.gestureFlagHolder.enabled = false;
        }
    }
}
