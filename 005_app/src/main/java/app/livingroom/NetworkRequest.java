/*
 * Describes one HTTP request for queueing. It holds the request with its response and redirect
 * handlers, scheduling metadata, retry count, trace id, observer, headers and identifying and
 * timing values. Fields are final and set once in the constructor, which checks the required ones
 * for null. toString renders a compact log line: request number, priority initial, sort key, a
 * big-request marker, the request type and a formatter's description.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Map;

import org.apache.http.client.RedirectHandler;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;

public final class NetworkRequest {
    public final RequestMetadata metadata;
    /**
     * Printed first in toString.
     */
    public final int requestNumber;
    public final int queueDepth;
    public final String requestType;
    public final long startTimeMs;
    public final boolean isBigRequest;
    public final HttpUriRequest request;
    public final ResponseHandler responseHandler;
    public final RedirectHandler redirectHandler;
    /**
     * Must be non-null; the constructor rejects null.
     */
    public final Integer maxAttempts;
    public final CallerContext callerContext;
    public final String sessionId;
    public final String analyticsTag;
    /**
     * Guava Optional: the reference must be non-null, though it may hold no value.
     */
    public final Optional traceId;
    public final RequestObserver listener;
    public final long enqueueTimeMs;
    public final Map headers;
    public final String videoId;
    public final String deviceId;

    public NetworkRequest(
            HttpUriRequest request,
            String requestType,
            CallerContext callerContext,
            String sessionId,
            Integer maxAttempts,
            ResponseHandler responseHandler,
            RedirectHandler redirectHandler,
            RequestMetadata metadata,
            int queueDepth,
            String analyticsTag,
            int requestNumber,
            long startTimeMs,
            boolean isBigRequest,
            Optional traceId,
            RequestObserver listener,
            long enqueueTimeMs,
            Map headers,
            String videoId,
            String deviceId) {

        // These five fields and caller context, session id, redirect handler and analytics tag are
        // stored without a null check.
        this.listener = listener;
        this.enqueueTimeMs = enqueueTimeMs;
        this.headers = headers;
        this.videoId = videoId;
        this.deviceId = deviceId;

        // Request, type, attempt count, response handler, metadata and trace id throw
        // NullPointerException when null.
        Preconditions.checkNotNull(request);
        this.request = request;
        Preconditions.checkNotNull(requestType);
        this.requestType = requestType;
        Preconditions.checkNotNull(maxAttempts);
        this.maxAttempts = maxAttempts;
        this.callerContext = callerContext;
        Preconditions.checkNotNull(responseHandler);
        this.responseHandler = responseHandler;
        this.sessionId = sessionId;
        this.redirectHandler = redirectHandler;
        Preconditions.checkNotNull(metadata);
        this.metadata = metadata;
        Preconditions.checkNotNull(queueDepth);
        this.queueDepth = queueDepth;
        this.analyticsTag = analyticsTag;
        this.requestNumber = requestNumber;
        this.startTimeMs = startTimeMs;
        this.isBigRequest = isBigRequest;
        Preconditions.checkNotNull(traceId);
        this.traceId = traceId;
    }

    @Override
    public final String toString() {
        // Example: request 7 with priority NON_INTERACTIVE, sort key C and type image gives "7 [N]
        // [C] (big) image__" followed by the formatter's text.
        String priorityLabel;
        StringBuilder append = new StringBuilder().append(this.requestNumber).append(" [");
        RequestPriority requestPriority = this.metadata.priority;
        // The unused priority prints as "?"; any other prints only the first letter of its enum
        // name.
        if (requestPriority != RequestPriority.UNUSED_REQUEST_PRIORITY) {
            priorityLabel = requestPriority.name().substring(0, 1);
        } else {
            priorityLabel = "?";
        }
        StringBuilder append2 = append.append(priorityLabel).append("] ").append("[").append(this.metadata.sortKey).append("] ");
        String str = this.requestType;
        // Image and video transfers count as big requests
        boolean isBig = this.isBigRequest
                || str.equals("image")
                || str.equals("getVideo-1RT")
                || str.equals("rangeRequestForVideo");
        return append2.append(isBig ? "(big) " : "").append(str).append("__").append(RequestLogFormatter.describe(this)).toString();
    }
}
