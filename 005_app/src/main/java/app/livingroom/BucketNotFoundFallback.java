package app.livingroom;

import com.facebook.inject.AssistedProviderShape;
import com.facebook.ipc.stories.model.StoryBucket;

/**
 * Put in front of the tray's buckets when the bucket the viewer was opened for is not among them.
 * It holds no cards and has a type of its own, so the viewer shows it as the missing bucket's
 * place rather than as a story.
 */
public final class BucketNotFoundFallback extends StoryBucket {
    public static final int BUCKET_TYPE = 28;
    /** The provider the viewer's error card is built from. */
    public final AssistedProviderShape providerShape;

    public BucketNotFoundFallback(AssistedProviderShape providerShape) {
        this.providerShape = providerShape;
    }

    @Override
    public final int getBucketType() {
        return BUCKET_TYPE;
    }

    @Override
    public final String getId() {
        return "bucket_not_found";
    }
}
