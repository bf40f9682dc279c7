package app.livingroom;

/**
 * Sends the action-framework requests about a page's call-to-action actions.
 */
public final class ActionFlowClient {
    public final GraphServiceClient mGraphService;

    public ActionFlowClient(InjectorLike injector) {
        this.mGraphService = GraphServiceClient.getInstance(injector);
    }
}
