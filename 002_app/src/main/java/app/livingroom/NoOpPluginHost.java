/*
 * Default SearchListener2 for Plugin: both event factories ignore their arguments and return a new
 * NoOpAction, so firing them does nothing.
 */
package app.livingroom;

public final class NoOpPluginHost implements SearchListener2 {
    @Override
    public final Action createEvent(ComposerEventKey eventKey) {
        return new NoOpAction();
    }

    @Override
    public final Action createEventWithPayload(ComposerEventKey eventKey, StickerSendRequest sendRequest) {
        return new NoOpAction();
    }
}
