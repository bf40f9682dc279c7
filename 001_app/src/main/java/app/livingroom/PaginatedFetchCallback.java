/*
 * Receives the GraphQL result of a paginated stories fetch and hands parsed buckets to the
 * holder's listener. onSuccess extracts the bucket connection, filters it through
 * maybeExcludeBuckets, parses it, stores a new BucketsSnapshot and notifies the listener with a
 * source label. Missing data produces an empty "memory" update. onFailure fails the listener's
 * fetcher sink and finishes its request.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class PaginatedFetchCallback implements ResultCallback {
    public final PaginatedBucketsHolder holder;

    public PaginatedFetchCallback(PaginatedBucketsHolder holder) {
        this.holder = holder;
    }

    public final void onSuccess(Object response) {
        GraphQLResult result = (GraphQLResult) response;
        PaginatedBucketsHolder holder = this.holder;
        TraceSection.begin("FbStoriesNotifUnifiedQueryFetcher.onSuccessInternal");
        try {
            PaginatedListener listener;
            // The listener is read under the holder's lock; with no listener, nothing is parsed or
            // stored.
            synchronized (holder) {
                listener = holder.listener;
            }
            if (listener != null) {
                if (result != null && ((ReactionDataResult) result).value != null) {
                    GSTModelShape1S0000000 unifiedStoryData = ((GSTModelShape1S0000000) ((ReactionDataResult) result).value).A8R(770);
                    if (unifiedStoryData != null) {
                        BucketsConnection connection = unifiedStoryData.A69(27);
                        ImmutableList processedBuckets = holder.maybeExcludeBuckets(connection.buckets);
                        boolean isNetwork = ((ReactionDataResult) result).freshness == FetchRequestKind.NETWORK;
                        Summary summary = ((ReactionDataResult) result).summary;
                        // The summary's source wins; with no summary, the label is "network" or
                        // "cache" depending on the result's freshness.
                        String source = summary != null ? summary.source : isNetwork ? "network" : "cache";
                        processedBuckets = ((StoriesClientModelFactory) ServiceLocator.get(5, 49298, holder.mInjector)).parseBuckets(processedBuckets);
                        // The listener is read again under the lock because parsing ran outside
                        // it; the snapshot is stored even if the listener is now null.
                        synchronized (holder) {
                            holder.bucketsState = new BucketsSnapshot(connection, processedBuckets);
                            PaginatedListener listener2 = holder.listener;
                            if (listener2 != null) {
                                listener2.onBuckets(source, processedBuckets);
                            }
                        }
                        return;
                    }
                }
                // A null result, a null value or a missing A8R(770) model reports an empty list
                // labelled "memory".
                synchronized (holder) {
                    PaginatedListener listener2 = holder.listener;
                    if (listener2 != null) {
                        listener2.onBuckets("memory", EmptyLists.EMPTY);
                    }
                }
            }
        } finally {
            TraceSection.end();
        }
    }

    public final void onFailure(Throwable error) {
        PaginatedListener listener = this.holder.listener;
        if (listener != null) {
            // The cause is wrapped as "Paginated fetch failed" and reported under the request's
            // tag, and the request is then finished with "none".
            Throwable failure = new Throwable("Paginated fetch failed", error);
            PaginatedBucketFetcher fetcher = listener.fetcher;
            fetcher.bucketSink.fail(fetcher.request.getTag(), failure);
            listener.fetcher.request.finish("none");
        }
    }
}
