package app.livingroom;

/**
 * Told the results of a story bucket query: intermediate ones (a cached answer before the
 * network's) and the final one.
 */
public interface BucketQueryCallback {
    void onSuccess(Object response);

    void onIntermediateResult(Object response);
}
