/*
 * Queues each prefetch request on the executor and returns its PendingRequest at once; the worker
 * sends it with a fresh HTTP client and completes the pending result with the handler's answer or
 * the failure.
 */
package app.livingroom;

import java.util.concurrent.Executor;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Runs prefetch requests on its executor over HTTP; each request's answer, made by its response
 * handler, completes the PendingRequest that execute returns.
 */
public final class PrefetchRequestExecutor {
    private final Executor executor;

    public PrefetchRequestExecutor(Executor executor) {
        this.executor = executor;
    }

    public final PendingRequest execute(final NetworkRequest request) {
        final PendingRequest pending = new PendingRequest();
        this.executor.execute(() -> {
            // A request cancelled before its turn, as PrefetchNetworkClient.release does, sends
            // nothing.
            if (pending.isCancelled()) {
                return;
            }
            DefaultHttpClient client = new DefaultHttpClient();
            if (request.redirectHandler != null) {
                client.setRedirectHandler(request.redirectHandler);
            }
            try {
                pending.set(client.execute(request.request, request.responseHandler));
            } catch (Throwable failure) {
                pending.setException(failure);
            } finally {
                // The per-request client's connections are shut down on success and failure alike.
                client.getConnectionManager().shutdown();
            }
        });
        return pending;
    }
}
