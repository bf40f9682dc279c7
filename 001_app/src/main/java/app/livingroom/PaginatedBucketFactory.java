/*
 * Wraps query data, cast to BadgeSelectorResponse, and the bucket id fixed at construction in a
 * NotifAutoplayUnifiedQuery.
 */
package app.livingroom;

public final class PaginatedBucketFactory implements BucketFactory {
    public final String bucketId;

    public PaginatedBucketFactory(String bucketId) {
        this.bucketId = bucketId;
    }

    public final Object create(Object data) {
        return new NotifAutoplayUnifiedQuery((BadgeSelectorResponse) data, this.bucketId);
    }
}
