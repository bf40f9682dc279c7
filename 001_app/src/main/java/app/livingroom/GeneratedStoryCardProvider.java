package app.livingroom;

import com.facebook.audience.snacks.model.RegularStoryBucket;
import com.facebook.audience.snacks.model.RegularStoryCard;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.stories.model.StoryBucket;
import com.google.common.collect.ImmutableList;

/**
 * The cards the server generates for a bucket (a birthday card, a channel's card): the bucket's
 * generated card as one more story card. A bucket without one gets none.
 */
public final class GeneratedStoryCardProvider {
    public GeneratedStoryCardProvider(InjectorContext injectorContext) {
    }

    public final ImmutableList createCards(StoryBucket bucket) {
        if (!(bucket instanceof RegularStoryBucket)) {
            return EmptyListHolder.EMPTY;
        }
        GSTModelShape1S0000000 generatedCard = ((RegularStoryBucket) bucket).getBucketData().getAudience();
        return generatedCard == null ? EmptyListHolder.EMPTY : ImmutableList.of(new RegularStoryCard(generatedCard, null));
    }
}
