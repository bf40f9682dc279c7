package app.livingroom;

/**
 * Passes each change of the Social Player's tray size on to the chaining log.
 */
public final class RootControllerObserver extends VideoPlayerEventSubscriber {
    private final SocialPlayerRootController root;

    public RootControllerObserver(SocialPlayerRootController root) {
        this.root = root;
    }

    @Override
    public Class getEventClass() {
        return TraySizeChangeEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        if (this.root.isBound()) {
            SocialPlayerRootController.updateTrayState(this.root);
        }
    }
}
