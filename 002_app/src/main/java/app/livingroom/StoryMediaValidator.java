package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * Tells whether a story's attachment media can be shown in the story viewer: it must have an id
 * and an image or a playable video.
 */
public final class StoryMediaValidator {
    public final FeedProps storyProps;
    public final GraphQLMedia media;
    /** The media's index in the story, or -1 when the story has one media. */
    public final int index;

    public StoryMediaValidator(InjectorLike injector, FeedProps storyProps, GraphQLMedia media, int index) {
        this.storyProps = storyProps;
        this.media = media;
        this.index = index;
    }

    public final boolean isValid() {
        return this.media != null && this.media.getId() != null
                && (this.media.getImage() != null || this.media.getPlayableUrl() != null);
    }
}
