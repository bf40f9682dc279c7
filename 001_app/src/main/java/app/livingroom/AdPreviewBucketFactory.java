/*
 * Wraps raw query data, cast to BadgeSelectorResponse, in an AdPreviewSingleBucketResult tagged
 * with the bucket id given at construction.
 */
package app.livingroom;

public final class AdPreviewBucketFactory implements BucketFactory {
    public final String bucketId;

    public AdPreviewBucketFactory(String bucketId) {
        this.bucketId = bucketId;
    }

    public final Object create(Object data) {
        return new AdPreviewSingleBucketResult((BadgeSelectorResponse) data, this.bucketId);
    }
}
