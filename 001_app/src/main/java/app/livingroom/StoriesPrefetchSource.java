package app.livingroom;

import com.facebook.graphservice.interfaces.Summary;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The early fetch of the story buckets: its results go to bucketSink, the connection of the last
 * page is kept in prefetchedConnection, and configTask finishes when the fetch needs no more
 * results. lock guards those fields.
 */
public final class StoriesPrefetchSource {
    public final ScopeSnapshot injector;
    public final Object lock = new Object();
    public final AtomicBoolean pending = new AtomicBoolean();
    public final BucketSink bucketSink;
    public TaskHandle configTask;
    public BucketsConnection prefetchedConnection;
    /** The last result that delivered no buckets, and whether the fetch still waits for the network's. */
    public BucketQueryResult undeliveredResult;
    public boolean awaitingNetwork;

    public StoriesPrefetchSource(InjectorContext injector, BucketSink bucketSink) {
        this.injector = new ScopeSnapshot(6, injector);
        this.bucketSink = bucketSink;
    }

    /** Notes a result that delivers no buckets. */
    public static void processResult(StoriesPrefetchSource source, BucketQueryResult result, boolean awaitingNetwork) {
        synchronized (source.lock) {
            source.undeliveredResult = result;
            source.awaitingNetwork = awaitingNetwork;
        }
    }

    /** The data source is the summary's source when there is one, otherwise network or cache. */
    public static FetchParams createFetchParams(boolean isNetwork, Summary summary) {
        FetchParamsBuilder builder = new FetchParamsBuilder();
        builder.setDataSource(summary != null && summary.source != null ? summary.source : isNetwork ? "network" : "cache");
        builder.timestamp = System.currentTimeMillis();
        return new FetchParams(builder);
    }
}
