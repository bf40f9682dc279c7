package app.livingroom;

import com.facebook.http.protocol.ApiErrorResult;

/**
 * Told by the live broadcaster how a broadcast goes: the transport connects or drops, the
 * broadcast is created and its surface is ready, streaming starts, pauses or stops, or fails.
 */
public interface BroadcastStateListener {
    void onReadinessChanged(boolean canStartStreaming, String errorMessage);

    void onSurfaceStateChanged(SurfaceInfo surfaceInfo, Integer surfaceState);

    void onBroadcastCreated(StreamingConfig config);

    void onStreamingStarted();

    void onStreamingStopped(boolean forced);

    void onStreamingFailed(BroadcastErrorType errorType, Throwable throwable, ApiErrorResult apiErrorResult);
}
