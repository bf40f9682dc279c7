/*
 * Callback that sets the priority of one fixed network request on the processor returned by
 * FbHttpRequestProcessor.A00 for the stored processor.
 */
package app.livingroom;

import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.base.Preconditions;

public final class RequestPriorityUpdater implements RequestPriorityCallback {
    private final FbHttpRequestProcessor processor;
    private final NetworkRequest request;

    @Override // app.livingroom.RequestPriorityCallback
    public final void updatePriority(RequestPriority requestPriority) {
        FbHttpRequestProcessor.A00(this.processor).setRequestPriority(this.request, requestPriority);
    }

    public RequestPriorityUpdater(FbHttpRequestProcessor fbHttpRequestProcessor, NetworkRequest networkRequest) {
        // Both arguments are checked before use, so a null processor or request fails here with
        // NullPointerException rather than later in updatePriority.
        Preconditions.checkNotNull(fbHttpRequestProcessor);
        this.processor = fbHttpRequestProcessor;
        Preconditions.checkNotNull(networkRequest);
        this.request = networkRequest;
    }
}
