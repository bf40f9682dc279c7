package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The server side of an upload session as an upload job drives it: the start request (its result
 * is the StartResponse), the receipt of each transferred segment, the finish request and the
 * cancel notice. Each answers through its callback.
 */
public interface UploadProtocolListener {
    void enqueue(FutureCallback callback);

    void notifyTransfer(StartResponse startResponse, UploadSegment segment, SegmentResult result, FutureCallback callback);

    void requestStartResponse(StartResponse startResponse, FutureCallback callback);

    void notifyEnd(StartResponse startResponse, FutureCallback callback);

    SegmentHeaderProvider getHeaderProvider();
}
