package app.livingroom;

/**
 * Hands a camera error to its callback on the thread that runs it.
 */
public final class ErrorDispatcher implements Runnable {
    public final CaptureCallback callback;
    public final Throwable error;

    public ErrorDispatcher(CaptureCallback callback, Throwable error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        this.callback.onFailure(this.error);
    }
}
