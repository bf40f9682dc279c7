/*
 * Interface for submitting, cancelling and reprioritizing network requests, plus clearing,
 * reporting a request id and receiving request events as two strings.
 */
package app.livingroom;

import com.facebook.http.interfaces.RequestPriority;
import com.google.common.util.concurrent.ListenableFuture;

public interface RequestProcessorListener {
    void clear();

    boolean isCancelable(NetworkRequest networkRequest);

    void cancelRequest(NetworkRequest networkRequest);

    ListenableFuture submitRequest(NetworkRequest networkRequest);

    String getRequestId();

    void onRequestEvent(String str, String str2);

    void setRequestPriority(NetworkRequest networkRequest, RequestPriority requestPriority);
}
