package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.intent.feed.IFeedIntentBuilder;

/**
 * The group mall button of a buy and sell post's footer (binding 10227): opens the post where its
 * group shows it, and logs the tap.
 */
public final class GroupMallHelper {
    public final ScopeSnapshot scope;
    public final IFeedIntentBuilder feedIntentBuilder;
    // The message button's config flags, which the story footer reads through this binding too.
    public final UfiMessageConfig config;

    public GroupMallHelper(InjectorLike injectorLike) {
        this.scope = new ScopeSnapshot(2, injectorLike);
        this.feedIntentBuilder = IntentFactory.create(injectorLike);
        this.config = new UfiMessageConfig(ConfigProvider.get(injectorLike));
    }

    public final void onButtonClicked(StoryAttachmentHolder storyHolder, PopoverHostProvider placement) {
        String url = StoryUtil.getShareUrl((GraphQLStory) storyHolder.story);
        if (url == null) {
            return;
        }
        AnalyticsEvent event = ((AnalyticsLogger4) ServiceLocator.get(1, 33633, this.scope)).newEvent("group_mall_button_clicked", true);
        if (event.isSampled()) {
            event.putString("story_id", ((GraphQLStory) storyHolder.story).getId());
            event.putString("surface", placement.getActionContext().getFeedViewerType().name());
            event.log();
        }
        this.feedIntentBuilder.launch((Context) ServiceLocator.get(0, 41360, this.scope), url);
    }
}
