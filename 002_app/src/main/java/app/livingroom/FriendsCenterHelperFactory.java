/*
 * Builds, through a static create method, a holder whose mutable helper starts as a scope snapshot
 * made from 0 and the context.
 */
package app.livingroom;

public final class FriendsCenterHelperFactory {
    public ScopeSnapshot helper;

    private FriendsCenterHelperFactory(InjectorContext injectorContext) {
        this.helper = new ScopeSnapshot(0, injectorContext);
    }

    public static final FriendsCenterHelperFactory create(InjectorContext injectorContext) {
        return new FriendsCenterHelperFactory(injectorContext);
    }
}
