package app.livingroom;

import android.os.Handler;

/** Passes a pipeline's errors to its sink on the pipeline's handler. */
public final class PipelineErrorForwarder implements ErrorCallback3 {
    public final Handler handler;
    public final FrameSink sink;

    public PipelineErrorForwarder(Handler handler, FrameSink sink) {
        this.handler = handler;
        this.sink = sink;
    }

    @Override
    public void onPipelineError(Exception exception) {
        this.handler.post(() -> this.sink.onError(exception));
    }
}
