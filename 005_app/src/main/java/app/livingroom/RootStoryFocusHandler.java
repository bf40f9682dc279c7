/*
 * When a story takes the focus, the id from its attachment's AHP value becomes the current video
 * in three places, each holding its own copy: the chaining environment, the feed controller and
 * the root view. The popout button is then refreshed.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** The story that takes the focus becomes the channel feed's current video. */
public final class RootStoryFocusHandler implements ChannelStoryFocusHandler {
    public final ChannelFeedRootView rootView;

    public RootStoryFocusHandler(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onStoryFocused(FeedProps storyProps) {
        // Null props or a node that is not a story change nothing.
        if (storyProps == null || !(storyProps.node instanceof GraphQLStory)) {
            return;
        }
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment((GraphQLStory) storyProps.node);
        // With no attachment, or an attachment whose AHP is null, the earlier current video stays
        // everywhere.
        if (attachment != null && attachment.AHP() != null) {
            String videoId = attachment.AHP().AId();
            rootView.chainingEnvironment.currentVideoId = videoId;
            ((ChannelFeedController) Injector.getInstance(13, 32794, rootView.injectionContext)).currentVideoId = videoId;
            rootView.currentVideoId = videoId;
            // Runs after all three copies are set, so the button sees the new video.
            ChannelFeedRootView.updatePopoutButton(rootView);
        }
    }
}
