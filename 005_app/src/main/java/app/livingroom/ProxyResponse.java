package app.livingroom;

import java.io.Closeable;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpEntity;

/**
 * The upstream answer to one proxied request, with what the proxy learned while fetching it.
 * statusCode is -1 and timeToFirstByteMs 0 until known; errorReason is null unless the fetch failed.
 */
public final class ProxyResponse implements Closeable {
    public final ProxyRequestHandler requestScope;
    public final NetworkRequest request;
    public HttpResponse response;
    public int statusCode = -1;
    public long timeToFirstByteMs;
    public String errorReason;

    public ProxyResponse(ProxyRequestHandler requestScope, NetworkRequest request) {
        this.requestScope = requestScope;
        this.request = request;
    }

    /**
     * Lets go of the upstream body.
     */
    @Override
    public final void close() throws IOException {
        HttpEntity entity = response != null ? response.getEntity() : null;
        if (entity != null && entity.isStreaming()) {
            entity.getContent().close();
        }
    }
}
