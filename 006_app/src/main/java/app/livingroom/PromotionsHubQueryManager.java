package app.livingroom;

/**
 * Starts the promotions hub's data prefetch when a page's ad center opens, so the React Native
 * screen finds its queries' data cached.
 */
public final class PromotionsHubQueryManager {
    public final ScopeSnapshot injector;
    public final PromotionsHubQueryHolder holder;

    public PromotionsHubQueryManager(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.holder = new PromotionsHubQueryHolder(injectorContext);
    }
}
