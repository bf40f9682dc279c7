package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * One instance per user scope. Readies a fetched bucket list for the surface that shows it: null
 * buckets and a null list are dropped, so callers always get a list to count and publish.
 */
public final class StoryListDecorator {
    public static UserScope sScope;

    public StoryListDecorator(InjectorContext context) {
    }

    /** The edges are the fetched model nodes the buckets came from; the surface names the caller ("story_tray"). */
    public ImmutableList decorate(ImmutableList buckets, ImmutableList edges, String surface) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (buckets != null) {
            for (Object bucket : buckets) {
                if (bucket != null) {
                    builder.add(bucket);
                }
            }
        }
        return builder.build();
    }
}
