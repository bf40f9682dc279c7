/*
 * Hands a source future and an async transform straight to ChainedFutures, adding nothing beyond
 * its constructor and a string constant.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureTransformWrapper extends ChainedFutures {
    public static final String __redex_internal_original_name = "com.google.common.util.concurrent.AbstractTransformFuture$AsyncTransformFuture";

    public FutureTransformWrapper(ListenableFuture listenableFuture, AsyncTransform asyncTransform) {
        super(listenableFuture, asyncTransform);
    }
}
