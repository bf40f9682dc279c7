package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class BucketResultDispatcher implements ListenerDispatcher2 {
    private final Object result;

    public BucketResultDispatcher(Object obj) {
        this.result = obj;
    }

    public final void dispatch(ListenerArray listenerArray) {
        int size = listenerArray.size();
        for (int i = 0; i < size; i++) {
            ListenerRegistration listenerRegistration = (ListenerRegistration) listenerArray.elements[i];
            BucketFetchResult bucketFetchResult;
            // Empty slots in the listener array are skipped.
            if (listenerRegistration != null) {
                bucketFetchResult = (BucketFetchResult) this.result;
                // Buckets are built outside the lock. Only the three field writes share the lock,
                // so a locked reader sees connection, buckets and time from the same result.
                ImmutableList buckets = StoryViewerBucketSource.buildBuckets(listenerRegistration.bucketSource, bucketFetchResult);
                synchronized (listenerRegistration.bucketSource.lock) {
                    StoryViewerBucketSource source = listenerRegistration.bucketSource;
                    source.connection = bucketFetchResult.connection;
                    source.buckets = buckets;
                    source.lastUpdateTime = ((Clock) ServiceLocator.get(5, 17468, source.injectionScope)).now();
                }
                TrayBucketListener listener = listenerRegistration.listener;
                // New params are rebuilt from the result's tag, reason, surface and time, so each
                // listener sees the fetch that produced these buckets.
                FetchParamsBuilder fetchParamsBuilder = new FetchParamsBuilder();
                fetchParamsBuilder.tag = bucketFetchResult.tag;
                long fetchTime = fetchParamsBuilder.fetchTime = bucketFetchResult.fetchTime;
                fetchParamsBuilder.setFetchReason(bucketFetchResult.fetchReason);
                fetchParamsBuilder.fetchSurface = bucketFetchResult.fetchSurface;
                fetchParamsBuilder.fetchTime = fetchTime;
                listener.onBucketsDelivered(new FetchParams(fetchParamsBuilder), buckets);
            }
        }
    }
}
