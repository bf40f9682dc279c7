package app.livingroom;

import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The thread a capture coordinator's render pipeline runs on, and the state it keeps there. */
public final class MediaPipelineHost {
    public final CoordinatorConfig options;
    public final MediaPipelineHandler handler;
    public final CaptureErrorHandler errorReporter;
    /** Guards released; a released host takes no more messages. */
    public final Object lock = new Object();
    public boolean released;
    /** The display rotation the pipeline renders with, as a quarter-turn count. */
    public volatile int rotation;
    /** The inputs of the pipeline by input id, such as 8 for a thumbnail capture. */
    public final Map<Integer, List> inputs = new ConcurrentHashMap<>();

    public MediaPipelineHost(Looper looper, CoordinatorConfig options, CaptureErrorHandler errorReporter) {
        this.options = options;
        this.errorReporter = errorReporter;
        this.handler = new MediaPipelineHandler(looper, this);
    }

    /**
     * 24 sets the rotation, given alone or paired with the BlockingMessage its sender waits on; 25
     * drops it back to 0, for input that is not a camera.
     */
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 24:
                if (message.obj instanceof Pair) {
                    Pair pair = (Pair) message.obj;
                    this.rotation = (Integer) pair.first;
                    ((BlockingMessage) pair.second).release();
                } else {
                    this.rotation = (Integer) message.obj;
                }
                return;
            case 25:
                this.rotation = 0;
                return;
            default:
                return;
        }
    }

    /** Handles the message at once; for callers already on the host's looper. */
    public static void dispatchMessage(MediaPipelineHost host, int what, Object obj) {
        host.handleMessage(host.handler.obtainMessage(what, obj));
    }

    public static void dispatchEmptyMessage(MediaPipelineHost host, int what) {
        synchronized (host.lock) {
            if (!host.released) {
                host.handler.sendEmptyMessage(what);
            }
        }
    }

    public static void setInputs(MediaPipelineHost host, int id, List inputs) {
        host.inputs.put(id, inputs);
    }

    public final void release() {
        synchronized (this.lock) {
            this.released = true;
        }
    }
}
