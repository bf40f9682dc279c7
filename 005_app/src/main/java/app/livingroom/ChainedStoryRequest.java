package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/**
 * A request for the videos to chain after a story's video: the story and the id of its video.
 */
public final class ChainedStoryRequest {
    public final FeedProps storyProps;
    public final String storyId;
    public final String videoId;

    public ChainedStoryRequest(FeedProps storyProps) {
        this.storyProps = storyProps;
        GraphQLStory story = FeedItemUtils.getStory(storyProps);
        GraphQLMedia media = story == null ? null : StoryAttachmentFinder.findMedia(story);
        this.storyId = story == null ? null : story.getId();
        this.videoId = media == null ? null : media.getId();
    }
}
