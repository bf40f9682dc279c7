package app.livingroom;

import android.content.Intent;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentContext;

/**
 * The actions of an ad break's context story overlay: "watch and more" opens the ad's link while
 * its video plays on.
 */
public final class AdBreakContextHelper {
    public final ScopeSnapshot scope;

    public AdBreakContextHelper(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /**
     * Opens the link of the ad story's first attachment: its action link's address, else the
     * attachment's own. Nothing happens without either.
     */
    public final void onWatchAndMoreClicked(ComponentContext c, FeedProps storyProps, String videoId) {
        GraphQLStory story = storyProps != null && storyProps.model instanceof GraphQLStory ? (GraphQLStory) storyProps.model : null;
        GraphQLStoryAttachment attachment = story == null ? null : StoryAttachmentUtil2.getFirstAttachment(story);
        if (attachment == null) {
            return;
        }
        GraphQLStoryActionLink link = ActionLinkFinder.findLink(attachment);
        String url = link != null && link.getUrl() != null ? link.getUrl() : attachment.getUrl();
        if (url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (videoId != null) {
                intent.putExtra("video_id", videoId);
            }
            c.androidContext.startActivity(intent);
        }
    }
}
