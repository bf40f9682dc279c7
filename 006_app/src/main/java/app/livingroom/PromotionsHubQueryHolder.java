package app.livingroom;

/**
 * The promotions hub query and the executor scope its bundle refresh runs in.
 */
public final class PromotionsHubQueryHolder {
    public final ScopeSnapshot injector;
    public final PromotionsHubQuery query;

    public PromotionsHubQueryHolder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.query = new PromotionsHubQuery(injectorContext);
    }
}
