/*
 * Holds a single untyped ListenableFuture in a final field set at construction.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureHolder {
    public final ListenableFuture future;

    public FutureHolder(ListenableFuture future) {
        this.future = future;
    }
}
