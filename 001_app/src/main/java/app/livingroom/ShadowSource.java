package app.livingroom;

import com.facebook.ipc.stories.model.StoryBucket;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The buckets of one owner's stories kept aside from the tray, by bucket id in the order they
 * came, and published to its sink as a whole each time one changes.
 */
public final class ShadowSource {
    public final ScopeSnapshot context;
    public final Params params;
    public final BucketSink sink;
    public final Map<String, StoryBucket> bucketMap = new LinkedHashMap<>();
    /** Whether the last publish came before the fetch's final result. */
    public boolean intermediate;

    public ShadowSource(ScopeSnapshot context, Params params, BucketSink sink) {
        this.context = context;
        this.params = params;
        this.sink = sink;
    }

    /** Delivers every kept bucket under the fetch's tag and source. */
    public static void publish(ShadowSource source, FetchParams fetchParams, boolean intermediate) {
        source.intermediate = intermediate;
        source.sink.deliver(fetchParams, ImmutableList.copyOf(source.bucketMap.values()));
    }

    /** Whose stories the source keeps. */
    public static final class Params {
        public final String ownerId;

        public Params(String ownerId) {
            this.ownerId = ownerId;
        }
    }
}
