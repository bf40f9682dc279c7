/*
 * Holds a five-slot scope snapshot; logMessengerAdClick reads preferences, a gatekeeper, a clock
 * and config from it to persist recent ad clicks.
 */
package app.livingroom;

public final class MessengerAdClickStore {
    public ScopeSnapshot mInjectorLike;

    private MessengerAdClickStore(InjectorLike injectorLike) {
        this.mInjectorLike = new ScopeSnapshot(5, injectorLike);
    }

    public static final MessengerAdClickStore createInstance(InjectorLike injectorLike) {
        return new MessengerAdClickStore(injectorLike);
    }
}
