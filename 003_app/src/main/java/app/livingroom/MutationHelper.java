package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Fetch method for post and event boosts. The query and its answer are those of
 * FetchBoostedComponentDataMethod; the data model is the boosted story's, tagged with the action
 * type and page of the last fetch.
 */
public final class MutationHelper extends FetchBoostedComponentDataMethod {
    private BoostActionType actionType = BoostActionType.BOOST_POST;
    private String pageId;

    public MutationHelper(InjectorContext injectorContext) {
        super(GraphServiceClient.getInstance(injectorContext), ErrorReporter.getInstance(injectorContext), BackgroundTaskManager.getInstance(injectorContext), BoostModelUtil.getInstance(injectorContext), PerfLoggerProvider.getInstance(injectorContext));
    }

    /** Fetches the boost of the story, for boostId when one is given, under type BOOST_POST or BOOST_EVENT. */
    public final void fetch(BoostActionType type, String pageId, String storyId, String boostId, String boostProductSpecId, BoostResultCallback callback, boolean shouldAutopublish, BoostedComponentStateHolder stateHolder) {
        this.actionType = type;
        this.pageId = pageId;
        fetchData(storyId, boostId, null, type, boostProductSpecId, callback, shouldAutopublish, null, false, CachePolicy4.DEFAULT, stateHolder);
    }

    @Override
    public AdInterfacesBoostedComponentDataModel createDataModel(GSTModelShape1S0000000 story, String storyId) {
        BoostedComponentBuilder builder = new BoostedComponentBuilder();
        builder.flowName = this.actionType == BoostActionType.BOOST_EVENT ? "boosted_event_mobile" : "boosted_post_mobile";
        GSTModelShape1S0000000 promotedObject = story.getModel(1021);
        builder.componentNode = promotedObject == null ? null : promotedObject.getModel(73);
        builder.storyId = storyId;
        builder.pageId = this.pageId;
        builder.boostStatus = getBoostStatus(story);
        builder.actionType = this.actionType;
        return builder.build();
    }
}
