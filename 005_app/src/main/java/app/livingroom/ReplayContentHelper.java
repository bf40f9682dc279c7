package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Finds what a replayed video plays: the given item, or one made from the story's video.
 */
public final class ReplayContentHelper {
    public final InjectorLike injector;

    public ReplayContentHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public final ReplayContentItem resolve(ReplayContentItem item, FeedProps<GraphQLStory> feedProps) {
        if (item != null) {
            return item;
        }
        GraphQLStory story = feedProps == null ? null : feedProps.value;
        GraphQLMedia media = StoryAttachmentFinder.findMedia(story);
        return media == null ? null : new ReplayContentItem(story.getId(), media.getId());
    }
}
