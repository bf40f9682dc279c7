package app.livingroom;

/**
 * Sends the reply a user types into a push notification: its components give the reply's callback
 * the push action logger and the notification helper that takes the notification down.
 */
public final class InlineReplyOwner {
    public final ScopeSnapshot components;

    public InlineReplyOwner(InjectorLike injector) {
        this.components = new ScopeSnapshot(5, injector);
    }
}
