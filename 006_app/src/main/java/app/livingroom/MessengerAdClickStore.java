package app.livingroom;

/**
 * Holds only a scope set, through which logMessengerAdClick reads and writes the persisted
 * recent-click list.
 */
public final class MessengerAdClickStore {
    public ScopeSet mInjectorLike;

    private MessengerAdClickStore(InjectorLike injectorLike) {
        this.mInjectorLike = new ScopeSet(5, injectorLike);
    }

    public static final MessengerAdClickStore createInstance(InjectorLike injectorLike) {
        return new MessengerAdClickStore(injectorLike);
    }
}
