package app.livingroom;

import java.io.File;
import java.util.ArrayList;

/**
 * Ends a thumbnail capture of the post-capture effects manager: takes the capture input off the
 * pipeline host and tells the photo listener how it went.
 */
public final class ThumbnailCaptureCallback {
    public final PostCaptureEffectsManager manager;
    public final MediaPipelineHost host;
    public final PhotoCaptureListener listener;
    public final ThumbnailCapture capture;

    public ThumbnailCaptureCallback(PostCaptureEffectsManager manager, MediaPipelineHost host, PhotoCaptureListener listener, ThumbnailCapture capture) {
        this.manager = manager;
        this.host = host;
        this.listener = listener;
        this.capture = capture;
    }

    public final void onCaptured(File file) {
        MediaPipelineHost.setInputs(host, 8, new ArrayList());
        listener.onPhotoTaken(null, null);
        listener.onComplete();
    }

    public final void onFailed(Exception e) {
        MediaPipelineHost.setInputs(host, 8, new ArrayList());
        listener.onError(new BaseCameraException("Fail to screenshot video optimistic thumbnail.", e));
    }
}
