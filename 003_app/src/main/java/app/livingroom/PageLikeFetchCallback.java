/*
 * Holds one launch's arguments until the boost is ready. onReady passes them, the
 * PROMOTE_PAGE_LIKE type and the caller's result callback to the flow's actionHelper.dispatch,
 * with null in the third slot. The fields are final, so every onReady call dispatches the same
 * boost.
 */
package app.livingroom;

/**
 * Created per launch by BoostedPageLikeFlow. On onReady it dispatches a PROMOTE_PAGE_LIKE boost of the page, for
 * the boost id when the launch names one.
 */
public final class PageLikeFetchCallback implements BoostCallback {
    public final BoostedPageLikeFlow flow;
    public final String pageId;
    public final String boostId;
    public final String sessionId;
    public final boolean shouldAutopublish;
    public final String requestData;
    public final boolean forceLoad;
    public final BoostedComponentStateHolder stateHolder;

    public PageLikeFetchCallback(BoostedPageLikeFlow flow, String pageId, String boostId, String sessionId, boolean shouldAutopublish, String requestData, boolean forceLoad, BoostedComponentStateHolder stateHolder) {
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
        // boostResultCallback is handed on untouched, so dispatch reports the outcome to onReady's
        // caller.
        this.flow.actionHelper.dispatch(this.pageId, this.boostId, null, BoostActionType.PROMOTE_PAGE_LIKE, this.sessionId, boostResultCallback, this.shouldAutopublish, this.requestData, this.forceLoad, this.stateHolder);
    }
}
