/*
 * Pairs a settable future with a request id, both fixed at construction.
 */
package app.livingroom;

import com.google.common.util.concurrent.SettableFuture;

public final class PendingFutureRequest {
    public final SettableFuture result;

    public final String requestId;

    public PendingFutureRequest(SettableFuture result, String requestId) {
        this.result = result;
        this.requestId = requestId;
    }
}
