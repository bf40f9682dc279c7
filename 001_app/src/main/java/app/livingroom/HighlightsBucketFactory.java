/*
 * Casts query data to BadgeSelectorResponse and wraps it in a HighlightsBucketResult.
 */
package app.livingroom;

public final class HighlightsBucketFactory implements BucketFactory {
    public final Object create(Object data) {
        return new HighlightsBucketResult((BadgeSelectorResponse) data);
    }
}
