/*
 * Defers building a UnitLoader until it is first asked for, then keeps and returns that loader.
 */
package app.livingroom;

public final class LazySurfaceProvider implements VisibilityHost {
    private final FeedProps2 dataSourceFactory;
    private ScopeSnapshot dataSourceProvider;
    private UnitLoader dataSource = null;

    public LazySurfaceProvider(
            InjectorContext injectorContext,
            FeedProps2 surfaceFactory
    ) {
        this.dataSourceProvider = new ScopeSnapshot(1, injectorContext);
        this.dataSourceFactory = surfaceFactory;
    }

    @Override
    public final synchronized UnitLoader getDataSource() {
        UnitLoader unitLoader = this.dataSource;
        if (unitLoader == null) {
            unitLoader = ((SurfaceFactory2) ServiceLocator.getService(0, 9178, this.dataSourceProvider))
                    .createSurface(this.dataSourceFactory);
            this.dataSource = unitLoader;
        }

        return unitLoader;
    }
}
