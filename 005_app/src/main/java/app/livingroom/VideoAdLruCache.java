package app.livingroom;

import android.util.LruCache;

/**
 * Service 33061: the ad loaders of the live videos watched lately, by video id. Past 20 videos the
 * least recently used loader drops out.
 */
public final class VideoAdLruCache extends LruCache<String, VideoAdLoader> {
    /** What each loader sends its video's ad query through. */
    public final GraphQLQueryExecutor loader;

    public VideoAdLruCache(InjectorLike injector) {
        super(20);
        this.loader = GraphQLQueryExecutor.getInstance(injector);
    }
}
