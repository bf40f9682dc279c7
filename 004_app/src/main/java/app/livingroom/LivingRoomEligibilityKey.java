package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * The key of a story's living room eligibility, by source: a story is eligible when it plays a
 * video of its own and is not an ad.
 */
public final class LivingRoomEligibilityKey implements ResultCacheKey {
    public final GraphQLStory story;
    public final Integer source;

    public LivingRoomEligibilityKey(GraphQLStory story, Integer source) {
        this.story = story;
        this.source = source;
    }

    @Override
    public Object createValue() {
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.getFirstAttachment(story);
        boolean video = attachment != null && attachment.getMedia() != null && "Video".equals(attachment.getMedia().getTypeName());
        return new LivingRoomEligibility(video && !story.hasSponsoredImpression());
    }

    @Override
    public Object key() {
        return getClass().getName() + source + StoryIdHelper.getStoryId(story);
    }
}
