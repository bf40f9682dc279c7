/*
 * Delivers one BucketFetchResult to every registration in a ListenerArray. For each registration
 * it converts the result into that registration's bucket list and stores the list, the connection
 * and the current time on the registration's source. It then calls the listener with FetchParams
 * built from the result.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class BucketResultDispatcher implements ListenerDispatcher2 {
    private final Object result;

    public BucketResultDispatcher(Object obj) {
        this.result = obj;
    }

    /**
     * The result is held as Object and cast on each pass, so a result of any other type fails with
     * ClassCastException at the first non-null registration.
     */
    public final void dispatch(ListenerArray listenerArray) {
        int size = listenerArray.size();
        for (int i = 0; i < size; i++) {
            ListenerRegistration listenerRegistration = (ListenerRegistration) listenerArray.elements[i];
            BucketFetchResult bucketFetchResult;
            // Empty slots in the backing array are skipped, so size() may count nulls.
            if (listenerRegistration != null) {
                bucketFetchResult = (BucketFetchResult) this.result;
                ImmutableList buckets = StoryViewerBucketSource.convertBuckets(listenerRegistration.descriptor, bucketFetchResult);
                // The connection, list and time are written under bucketLock so a reader holding
                // that lock never sees a list paired with a stale connection or time.
                synchronized (listenerRegistration.descriptor.bucketLock) {
                    StoryViewerBucketSource source = listenerRegistration.descriptor;
                    source.storyBuckets = bucketFetchResult.connection;
                    source.bucketList = buckets;
                    source.lastFetchTime = ((Clock) ServiceLocator.get(5, 17468, source.provider)).now();
                }
                TrayBucketListener listener = listenerRegistration.listener;
                FetchParamsBuilder fetchParamsBuilder = new FetchParamsBuilder();
                fetchParamsBuilder.requestTag = bucketFetchResult.tag;
                long fetchTime = fetchParamsBuilder.timestamp = bucketFetchResult.fetchTime;
                fetchParamsBuilder.setDataSource(bucketFetchResult.fetchReason);
                fetchParamsBuilder.fetchSurface = bucketFetchResult.fetchSurface;
                fetchParamsBuilder.timestamp = fetchTime;
                // The listener runs outside bucketLock, so a callback that reads the source can
                // take the lock without deadlocking on this thread.
                listener.onBucketsDelivered(new FetchParams(fetchParamsBuilder), buckets);
            }
        }
    }
}
