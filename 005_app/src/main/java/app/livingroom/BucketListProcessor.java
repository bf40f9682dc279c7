package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Processes the buckets parsed from a stories unit before the viewer shows them: drops those that
 * are hidden or hold no stories, and the repeats of a bucket id.
 */
public final class BucketListProcessor {
    public BucketListProcessor(InjectorLike injector) {
    }

    /** keepEmpty keeps the buckets that hold no stories yet. */
    public final ImmutableList process(ImmutableList buckets, boolean keepEmpty) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (Object item : buckets) {
            EditableStoryBucket bucket = (EditableStoryBucket) item;
            if (bucket.isHidden() || (!keepEmpty && bucket.getStoryObject() == null)) {
                continue;
            }
            if (bucket.getId() == null || ids.add(bucket.getId())) {
                builder.add(bucket);
            }
        }
        return builder.build();
    }
}
