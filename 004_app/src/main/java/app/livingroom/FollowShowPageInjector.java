/*
 * Holds a ScopeSnapshot built from the injector context, from which ShowPageVideoShareComponent
 * resolves commercial-break services.
 */
package app.livingroom;

public final class FollowShowPageInjector {
    public ScopeSnapshot injector;

    private FollowShowPageInjector(InjectorContext lp) {
        this.injector = new ScopeSnapshot(2, lp);
    }

    public static final FollowShowPageInjector create(InjectorContext lp) {
        return new FollowShowPageInjector(lp);
    }
}
