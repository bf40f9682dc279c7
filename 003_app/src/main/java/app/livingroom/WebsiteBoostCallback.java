/*
 * Holds the arguments of one website boost until the boost is ready, then hands them to the flow's
 * action dispatcher in a single call. Every field is final and set once in the constructor, so
 * each instance stands for one fixed request.
 */
package app.livingroom;

/**
 * Created per launch by WebsiteBoostFlow. On onReady it dispatches a PROMOTE_WEBSITE boost of the page, for
 * the boost id when the launch names one.
 */
public final class WebsiteBoostCallback implements BoostCallback {
    public final WebsiteBoostFlow flow;
    public final String pageId;
    public final String boostId;
    public final String sessionId;
    public final boolean shouldAutopublish;
    public final String requestData;
    public final boolean forceLoad;
    public final BoostedComponentStateHolder stateHolder;

    public WebsiteBoostCallback(WebsiteBoostFlow flow, String pageId, String boostId, String sessionId, boolean shouldAutopublish, String requestData, boolean forceLoad, BoostedComponentStateHolder stateHolder) {
        this.flow = flow;
        this.pageId = pageId;
        this.boostId = boostId;
        this.sessionId = sessionId;
        this.shouldAutopublish = shouldAutopublish;
        this.requestData = requestData;
        this.forceLoad = forceLoad;
        this.stateHolder = stateHolder;
    }

    @Override
    public void onReady(BoostResultCallback boostResultCallback) {
        // The third argument is passed as null and the action type is fixed to PROMOTE_WEBSITE.
        // The other arguments are the stored fields plus the callback that receives the boost's
        // result.
        this.flow.actionDispatcher.dispatch(this.pageId, this.boostId, null, BoostActionType.PROMOTE_WEBSITE, this.sessionId, boostResultCallback, this.shouldAutopublish, this.requestData, this.forceLoad, this.stateHolder);
    }
}
