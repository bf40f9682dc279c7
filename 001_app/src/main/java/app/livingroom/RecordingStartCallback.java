package app.livingroom;

/** Tells the caller that a pipeline's outputs are ready, or why not. */
public final class RecordingStartCallback {
    public final ProcessingResultCallback callback;

    public RecordingStartCallback(ProcessingResultCallback callback) {
        this.callback = callback;
    }

    public final void onSuccess() {
        this.callback.onSuccess();
    }

    public final void onError(Throwable error) {
        this.callback.onError(error);
    }
}
