package app.livingroom;

/**
 * Completes the logger with null on both paths, so the outcome is not passed on.
 */
public final class CompletionCallback2 implements ResultCallback6 {
    public final UploadStatusLogger future;

    public CompletionCallback2(UploadStatusLogger uploadStatusLogger) {
        this.future = uploadStatusLogger;
    }

    public final void onSuccess(Object obj) {
        this.future.complete(null);
    }

    public final void onFailure(Throwable th) {
        this.future.complete(null);
    }
}
