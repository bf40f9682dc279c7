package app.livingroom;

/**
 * Created per launch by CtaBoostFlow. On onReady it fetches a PROMOTE_CTA boost of the page through
 * the flow's fetch method, for the boost and target ids when the launch names them.
 */
public final class CtaBoostCallback implements BoostCallback {
    public final CtaBoostFlow flow;
    public final String pageId;
    public final String boostId;
    public final String targetId;
    public final String sessionId;
    public final boolean shouldAutopublish;
    public final String requestData;
    public final boolean forceLoad;
    public final BoostedComponentStateHolder stateHolder;

    public CtaBoostCallback(CtaBoostFlow flow, String pageId, String boostId, String targetId, String sessionId, boolean shouldAutopublish, String requestData, boolean forceLoad, BoostedComponentStateHolder stateHolder) {
        this.flow = flow;
        this.pageId = pageId;
        this.boostId = boostId;
        this.targetId = targetId;
        this.sessionId = sessionId;
        this.shouldAutopublish = shouldAutopublish;
        this.requestData = requestData;
        this.forceLoad = forceLoad;
        this.stateHolder = stateHolder;
    }

    @Override
    public void onReady(BoostResultCallback boostResultCallback) {
        this.flow.fetchMethod.fetchData(this.pageId, this.boostId, this.targetId, BoostActionType.PROMOTE_CTA, this.sessionId, boostResultCallback, this.shouldAutopublish, this.requestData, this.forceLoad, CachePolicy4.DEFAULT, this.stateHolder);
    }
}
