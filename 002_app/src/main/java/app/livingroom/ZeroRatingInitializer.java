/*
 * Startup step for the zero-rating dependency; init resolves one service through its scope
 * snapshot, and instances come only from create.
 */
package app.livingroom;

public final class ZeroRatingInitializer extends BaseInitializer {
    private ScopeSnapshot component;

    public DependencyId getDependencyId() {
        return DependencyId.ZERO_RATING;
    }

    public void init() {
        ServiceLocator.resolveById(41425, this.component);
    }

    private ZeroRatingInitializer(InjectorContext injector) {
        this.component = new ScopeSnapshot(0, injector);
    }

    public static final ZeroRatingInitializer create(InjectorContext injector) {
        return new ZeroRatingInitializer(injector);
    }
}
