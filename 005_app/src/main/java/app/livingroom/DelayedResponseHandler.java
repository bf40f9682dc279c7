/*
 * Wraps another ResponseHandler: it sleeps delayMs before each response, then either throws
 * SocketTimeoutException or passes the response on to the delegate.
 */
package app.livingroom;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class DelayedResponseHandler implements ResponseHandler {
    private final boolean simulateTimeout;
    private final ResponseHandler delegate;
    private final int delayMs;

    public DelayedResponseHandler(ResponseHandler delegate, int delayMs, boolean simulateTimeout) {
        this.delegate = delegate;
        this.delayMs = delayMs;
        this.simulateTimeout = simulateTimeout;
    }

    @Override
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        try {
            Thread.sleep((long) this.delayMs);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers still see the interruption; the rest of the
            // delay is skipped.
            Thread.currentThread().interrupt();
        }
        // When simulateTimeout is set, the delegate is never called, so this handler never reads
        // the response.
        if (this.simulateTimeout) {
            throw new SocketTimeoutException();
        }
        return this.delegate.handleResponse(httpResponse);
    }
}
