/*
 * Forwards every protocol call to the wrapped listener. For the four calls that take a callback, a
 * RuntimeException thrown while the call runs is caught and passed to that same callback's
 * onFailure, so the caller learns of it the same way it learns of a failure that arrives later.
 * Checked exceptions cannot occur here, and Errors are not caught.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Wraps an upload job's protocol listener so that a request that throws fails its callback
 * instead of escaping into the job's state machine.
 */
public final class ControllerWrapper implements UploadProtocolListener {
    private final UploadProtocolListener delegate;

    public ControllerWrapper(UploadProtocolListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void enqueue(FutureCallback callback) {
        try {
            this.delegate.enqueue(callback);
        } catch (RuntimeException e) {
            callback.onFailure(e);
        }
    }

    @Override
    public final void notifyTransfer(StartResponse startResponse, UploadSegment segment, SegmentResult result, FutureCallback callback) {
        try {
            this.delegate.notifyTransfer(startResponse, segment, result, callback);
        } catch (RuntimeException e) {
            callback.onFailure(e);
        }
    }

    @Override
    public final void requestStartResponse(StartResponse startResponse, FutureCallback callback) {
        try {
            this.delegate.requestStartResponse(startResponse, callback);
        } catch (RuntimeException e) {
            callback.onFailure(e);
        }
    }

    @Override
    public final void notifyEnd(StartResponse startResponse, FutureCallback callback) {
        try {
            this.delegate.notifyEnd(startResponse, callback);
        } catch (RuntimeException e) {
            callback.onFailure(e);
        }
    }

    @Override
    public final SegmentHeaderProvider getHeaderProvider() {
        // This call is not guarded because there is no callback to fail, so an exception thrown
        // here reaches the caller.
        return this.delegate.getHeaderProvider();
    }
}
