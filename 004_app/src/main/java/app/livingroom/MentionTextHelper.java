package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;

import java.util.UUID;

/**
 * Opens the share sheet for a story: logs that the share flow started under a new composer
 * session, then offers the story's link to the other apps.
 */
public final class MentionTextHelper {
    public final ScopeSnapshot scope;

    public MentionTextHelper(InjectorLike injectorLike) {
        this.scope = new ScopeSnapshot(1, injectorLike);
    }

    public final void show(FeedProps holder, View view, ActionContextInfo hostSession, boolean reshareOnly, NewsFeedShareAnalyticsData analyticsData, Integer visibility, ShareItemSelectedListener listener, String tag, String composerSessionId, String module) {
        String sessionId = composerSessionId != null ? composerSessionId : UUID.randomUUID().toString();
        GraphQLStory story = (GraphQLStory) holder.story;
        if (listener != null) {
            listener.onShareItemSelected("share_flow_started", tag, story.getId(), StoryUtil.getShareableId(story), null, sessionId, null, module, null);
        }
        Context context = view != null ? view.getContext() : (Context) ServiceLocator.get(0, 41360, this.scope);
        IntentLauncher.launch(Intent.createChooser(ShareIntentFactory.createIntent(StoryUtil.getShareUrl(story)), null), context);
    }
}
