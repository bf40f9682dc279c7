package app.livingroom;

/**
 * A story bucket's data that carries the paged list of buckets it was loaded with.
 */
public interface StoryBucketListHolder {
    BucketsConnection getBucketsConnection();
}
