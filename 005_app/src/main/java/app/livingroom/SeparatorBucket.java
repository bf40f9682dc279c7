package app.livingroom;

import com.facebook.ipc.stories.model.StoryBucket;

/**
 * The divider that ends the tray's story list once its end is reached. It holds no cards, and its
 * type is one of its own, so code that switches on bucket types passes it by.
 */
public final class SeparatorBucket extends StoryBucket {
    public static final int BUCKET_TYPE = 27;

    @Override
    public final int getBucketType() {
        return BUCKET_TYPE;
    }

    @Override
    public final String getId() {
        return "separator";
    }
}
