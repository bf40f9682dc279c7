/*
 * Casts query data to BadgeSelectorResponse and wraps it in a DatingSingleBucketResult.
 */
package app.livingroom;

public final class DatingSingleBucketFactory implements BucketFactory {
    public final Object create(Object data) {
        return new DatingSingleBucketResult((BadgeSelectorResponse) data);
    }
}
