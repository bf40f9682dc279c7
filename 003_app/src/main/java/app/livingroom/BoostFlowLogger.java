package app.livingroom;

/**
 * The funnel of one boost's flow, from the boost it edits: started with the ids it works on and
 * the product boosted, ended by reset.
 */
public final class BoostFlowLogger extends FunnelLogger {
    public InjectorContext injector;

    public static final String FUNNEL = "boost_flow";

    public final void reset() {
        endFunnel(FUNNEL);
    }

    public final void start(String id, String storyId, String pageId, String product) {
        startFunnel(FUNNEL);
        addTag(FUNNEL, "boost_id:" + id);
        addTag(FUNNEL, "story_id:" + storyId);
        addTag(FUNNEL, "page_id:" + pageId);
        addTag(FUNNEL, "product:" + product);
    }

    public BoostFlowLogger() {
    }

    public BoostFlowLogger(InjectorContext injector) {
        this.injector = injector;
    }
}
