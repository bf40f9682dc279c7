package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Hands a media pipeline's messages to it on its thread. */
public final class PipelineHandler extends Handler {
    public final MediaPipeline pipeline;

    public PipelineHandler(Looper looper, MediaPipeline pipeline) {
        super(looper);
        this.pipeline = pipeline;
    }

    @Override
    public void handleMessage(Message message) {
        this.pipeline.handleMessage(message);
    }
}
