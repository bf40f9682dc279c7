package app.livingroom;

import com.facebook.ipc.stories.model.AudienceControlData;
import com.facebook.ipc.stories.model.StoryBucket;
import com.google.common.collect.ImmutableList;

/**
 * One day of the viewer's archived stories, as the story archive shows them; the day's key is the
 * bucket's id. The viewer owns it, so it has the viewer's own bucket type.
 */
public final class StoryCardBucket extends StoryBucket {
    public final ImmutableList cards;
    public final String dateKey;
    public final AudienceControlData owner;
    /** When the bucket was made from a fetch, by the clock it was given. */
    public final long createdAtMs;

    public StoryCardBucket(ImmutableList cards, String dateKey, AudienceControlData owner, Clock5 clock) {
        this.cards = cards;
        this.dateKey = dateKey;
        this.owner = owner;
        this.createdAtMs = clock.now();
    }

    @Override
    public final int getBucketType() {
        return 0;
    }

    @Override
    public final String getId() {
        return this.dateKey;
    }

    @Override
    public final ImmutableList getCards() {
        return this.cards;
    }

    @Override
    public final AudienceControlData getOwner() {
        return this.owner;
    }

    @Override
    public final String getTitle() {
        return this.dateKey;
    }
}
