package app.livingroom;

import android.net.Uri;

/**
 * Passes a video post-processor's transcode outcome on: the written video to its sink, a cancel
 * or failure to its callbacks.
 */
public final class ProcessorCallback implements RecorderCallback {
    public final VideoPostProcessor processor;

    public ProcessorCallback(VideoPostProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onFinished() {
        if (this.processor.callbacks != null) {
            this.processor.callbacks.onProcessingCancelled();
        }
    }

    @Override
    public final void onSuccess(Uri uri) {
        if (this.processor.sink != null) {
            this.processor.sink.onOutputReady(uri);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (this.processor.callbacks != null) {
            this.processor.callbacks.onProcessingFailed(error);
        }
    }
}
