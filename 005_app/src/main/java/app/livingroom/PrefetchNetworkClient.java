package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.RedirectHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import java.net.URI;

/**
 * Sends the browser's prefetch requests: each one a GET of a page with the browser's headers,
 * answered with a PrefetchResponse. Redirects are not followed; a redirect is answered with its
 * location, so the caller follows the chain itself.
 */
public abstract class PrefetchNetworkClient {
    private static final RedirectHandler NO_REDIRECTS = new RedirectHandler() {
        @Override
        public boolean isRedirectRequested(HttpResponse response, HttpContext context) {
            return false;
        }

        @Override
        public URI getLocationURI(HttpResponse response, HttpContext context) {
            return null;
        }
    };

    public final PrefetchRequestExecutor requestExecutor;

    protected PrefetchNetworkClient(PrefetchRequestExecutor requestExecutor) {
        this.requestExecutor = requestExecutor;
    }

    /**
     * A job for a GET of url, made while prefetching originalUrl. With redirectOnly the answer
     * carries only the status and any redirect location, not the page.
     */
    public final PrefetchJob createJob(CallerContext callerContext, String originalUrl, String url, final boolean redirectOnly, Map headers) {
        HttpGet get = new HttpGet(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : ((Map<String, String>) headers).entrySet()) {
                get.addHeader(header.getKey(), header.getValue());
            }
        }
        RequestBuilder builder = new RequestBuilder();
        builder.httpRequest = get;
        builder.url = url;
        builder.requestType = "prefetch";
        builder.friendlyName = originalUrl;
        builder.callerContext = callerContext;
        builder.redirectHandler = NO_REDIRECTS;
        builder.responseHandler = response -> {
            int statusCode = response.getStatusLine().getStatusCode();
            Header location = response.getFirstHeader("Location");
            if (statusCode >= 300 && statusCode < 400 && location != null) {
                return new PrefetchResponse(location.getValue(), statusCode);
            }
            PrefetchResponse answer = new PrefetchResponse(statusCode);
            HttpEntity entity = response.getEntity();
            if (!redirectOnly && entity != null) {
                answer.content = EntityUtils.toString(entity);
            }
            return answer;
        };
        return new PrefetchJob(builder.build());
    }

    /** Ends the job: a request still unanswered is cancelled. */
    public static void release(PrefetchJob job) {
        if (job.pendingResult != null && !job.pendingResult.isDone()) {
            job.pendingResult.cancel(true);
        }
        job.pendingResult = null;
        job.future = null;
    }
}
