/*
 * Result callback for the processor's finish task, created by ProcessingCallback.
 */
package app.livingroom;

/**
 * Finishes the input once the recording has been finalized.
 */
public final class VideoInputFinishCallback implements ProcessingResultCallback {
    public final VideoInput mSizedVideoInput;
    public final RecorderCallback mProcessingListener;

    public VideoInputFinishCallback(VideoInput sizedVideoInput, RecorderCallback processingListener) {
        mSizedVideoInput = sizedVideoInput;
        mProcessingListener = processingListener;
    }

    @Override
    public void onError(Throwable error) {
        // Without a listener the error is dropped.
        if (mProcessingListener != null) {
            mProcessingListener.onError(error);
        }
    }

    @Override
    public void onSuccess() {
        // Only resizable inputs are finished; on success any other input is left as it is.
        if (mSizedVideoInput instanceof ResizableVideoInput) {
            ((ResizableVideoInput) mSizedVideoInput).finish();
        }
    }
}
