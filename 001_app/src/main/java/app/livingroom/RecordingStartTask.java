package app.livingroom;

/** Tells, on the caller's handler, that a pipeline's outputs are ready to record. */
public final class RecordingStartTask implements Runnable {
    public final RecordingStartCallback callback;

    public RecordingStartTask(RecordingStartCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onSuccess();
    }
}
