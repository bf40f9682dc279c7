package app.livingroom;

/**
 * The funnel of a boost flow started for an ad account before the boost exists: started with
 * the ids it works on and the product boosted, ended by reset.
 */
public final class AdAccountFlowLogger extends FunnelLogger {
    public InjectorContext injector;

    public static final String FUNNEL = "ad_account_flow";

    public final void reset() {
        endFunnel(FUNNEL);
    }

    public final void start(String id, String storyId, String pageId, String product) {
        startFunnel(FUNNEL);
        addTag(FUNNEL, "ad_account_id:" + id);
        addTag(FUNNEL, "story_id:" + storyId);
        addTag(FUNNEL, "page_id:" + pageId);
        addTag(FUNNEL, "product:" + product);
    }

    public AdAccountFlowLogger() {
    }

    public AdAccountFlowLogger(InjectorContext injector) {
        this.injector = injector;
    }
}
