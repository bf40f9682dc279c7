package app.livingroom;

import com.facebook.ipc.stories.model.AudienceControlData;
import com.facebook.ipc.stories.model.StoryBucket;

/**
 * A bucket that stands for an owner whose stories are not loaded yet: the owner, how many stories
 * they have, and whether the viewer has seen them.
 */
public final class OwnerStoryBucket extends StoryBucket {
    /** The type buckets of post types the tray does not know get. */
    public static final int BUCKET_TYPE = 14;

    public final AudienceControlData owner;
    public final int storyCount;
    public final boolean seen;

    public OwnerStoryBucket(AudienceControlData owner, int storyCount, boolean seen) {
        this.owner = owner;
        this.storyCount = storyCount;
        this.seen = seen;
    }

    @Override
    public final int getBucketType() {
        return BUCKET_TYPE;
    }

    @Override
    public final String getId() {
        return this.owner.id;
    }

    @Override
    public final AudienceControlData getOwner() {
        return this.owner;
    }

    @Override
    public final int getCount() {
        return this.storyCount;
    }

    @Override
    public final int A06() {
        return this.seen ? 0 : this.storyCount;
    }
}
