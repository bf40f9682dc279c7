/*
 * Wraps one story bucket in a reference fixed at construction.
 */
package app.livingroom;

import com.facebook.ipc.stories.model.StoryBucket;

public class StoryBucketHolder {
    public final StoryBucket bucket;

    public StoryBucketHolder(StoryBucket bucket) {
        this.bucket = bucket;
    }
}
