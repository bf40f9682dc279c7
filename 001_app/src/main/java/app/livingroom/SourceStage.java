/*
 * Starts and stops a pipeline's audio source as one stage. A RuntimeException thrown while
 * stopping is passed to the frame sink's onError instead of propagating; start lets exceptions
 * through.
 */
package app.livingroom;

import android.os.Handler;

/** The stage that runs a pipeline's audio source. */
public final class SourceStage implements PipelineStage {
    public final Handler handler;
    public final PipelineSource source;
    public final FrameSink sink;

    public SourceStage(Handler handler, PipelineSource source, FrameSink sink) {
        this.handler = handler;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public void start() {
        this.source.start();
    }

    @Override
    public void stop() {
        try {
            this.source.stop();
        } catch (RuntimeException e) {
            this.sink.onError(e);
        }
    }
}
