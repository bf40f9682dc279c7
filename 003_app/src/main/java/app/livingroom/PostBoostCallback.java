package app.livingroom;

/**
 * Created per launch by PostBoostFlow. On onReady it fetches the event boost of the story, for the
 * boost id when the launch names one.
 */
public final class PostBoostCallback implements BoostCallback {
    public final PostBoostFlow flow;
    public final String pageId;
    public final String storyId;
    public final String boostProductSpecId;
    public final String requestData;
    public final BoostedComponentStateHolder stateHolder;
    public final String boostId;

    public PostBoostCallback(PostBoostFlow flow, String pageId, String storyId, String boostProductSpecId, String requestData, BoostedComponentStateHolder stateHolder, String boostId) {
        this.flow = flow;
        this.pageId = pageId;
        this.storyId = storyId;
        this.boostProductSpecId = boostProductSpecId;
        this.requestData = requestData;
        this.stateHolder = stateHolder;
        this.boostId = boostId;
    }

    @Override
    public void onReady(BoostResultCallback boostResultCallback) {
        this.flow.mutationHelper.fetch(BoostActionType.BOOST_EVENT, this.pageId, this.storyId, this.boostId, this.boostProductSpecId, boostResultCallback, false, this.stateHolder);
    }
}
