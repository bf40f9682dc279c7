/*
 * Captures one launch's page, story, spec, autopublish flag, state holder and boost id. When
 * onReady is called, it passes these with the given result callback to the flow's mutation helper
 * as a BOOST_POST fetch.
 */
package app.livingroom;

/**
 * Created per launch by PostBoostFlowWithInsights. On onReady it fetches the post boost of the story, for the
 * boost id when the launch names one.
 */
public final class PostBoostWithInsightsCallback implements BoostCallback {
    public final PostBoostFlowWithInsights flow;
    public final String pageId;
    public final String storyId;
    public final String boostProductSpecId;
    public final String requestData;
    /**
     * Passed unchanged to the fetch as its only flag.
     */
    public final boolean shouldAutopublish;
    public final BoostedComponentStateHolder stateHolder;
    public final String boostId;

    public PostBoostWithInsightsCallback(PostBoostFlowWithInsights flow, String pageId, String storyId, String boostProductSpecId, String requestData, boolean shouldAutopublish, BoostedComponentStateHolder stateHolder, String boostId) {
        this.flow = flow;
        this.pageId = pageId;
        this.storyId = storyId;
        this.boostProductSpecId = boostProductSpecId;
        this.requestData = requestData;
        this.shouldAutopublish = shouldAutopublish;
        this.stateHolder = stateHolder;
        this.boostId = boostId;
    }

    @Override
    public void onReady(BoostResultCallback boostResultCallback) {
        // The fetch takes boostId before boostProductSpecId, the reverse of the constructor's
        // order, so keep the two apart when editing.
        this.flow.mutationHelper.fetch(BoostActionType.BOOST_POST, this.pageId, this.storyId, this.boostId, this.boostProductSpecId, boostResultCallback, this.shouldAutopublish, this.stateHolder);
    }
}
