package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Reads the story a player's params were made for, as the channel feed plugins use it.
 */
public final class MediaExtractor2 {
    private MediaExtractor2() {
    }

    /** The story's props from the params' extras, as a holder; null when there are none. */
    public static StoryAttachmentHolder getStoryProps(RichVideoPlayerParams params) {
        FeedProps props = FeedUnitExtractor.extractStoryProps(params);
        if (props == null || props instanceof StoryAttachmentHolder) {
            return (StoryAttachmentHolder) props;
        }
        return new StoryAttachmentHolder(props.value, props.parent);
    }

    /** The video story the params were made for; null when they hold none. */
    public static GraphQLStory getVideo(RichVideoPlayerParams params) {
        return FeedUnitExtractor.extractStory(params);
    }
}
