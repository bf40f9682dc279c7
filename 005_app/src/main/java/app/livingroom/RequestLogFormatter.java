package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * The tail of a network request's log line: its method and address, then who asked for it.
 * Example: "GET https://host/path@FeedFetcher:feed".
 */
public final class RequestLogFormatter {
    private RequestLogFormatter() {
    }

    public static String describe(NetworkRequest networkRequest) {
        HttpUriRequest request = networkRequest.request;
        StringBuilder description = new StringBuilder(request.getMethod()).append(' ').append(request.getURI());
        CallerContext callerContext = networkRequest.callerContext;
        if (callerContext != null) {
            description.append('@').append(callerContext.callingClassName);
            if (callerContext.analyticsTag != null) {
                description.append(':').append(callerContext.analyticsTag);
            }
        }
        return description.toString();
    }
}
