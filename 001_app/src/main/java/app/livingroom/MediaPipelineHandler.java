package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Hands a pipeline host's messages to it on its thread. */
public final class MediaPipelineHandler extends Handler {
    public final MediaPipelineHost host;

    public MediaPipelineHandler(Looper looper, MediaPipelineHost host) {
        super(looper);
        this.host = host;
    }

    @Override
    public void handleMessage(Message message) {
        this.host.handleMessage(message);
    }
}
