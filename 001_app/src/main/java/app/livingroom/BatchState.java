package app.livingroom;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

/**
 * Where a frame tracker's frames go: while batching they are gathered into batches that the
 * handler records off the drawing thread, else each is recorded as it comes.
 */
public abstract class BatchState {
    public final boolean batching;
    public final boolean sampling;
    public final FrameTimer timer;
    public final Handler handler;
    public final Object lock = new Object();
    public FrameBatch current;
    public FrameBatch pool;
    public ExecutorService callbackExecutor;

    public BatchState(boolean batching, boolean sampling, FrameTimer timer, Handler handler) {
        this.batching = batching;
        this.sampling = sampling;
        this.timer = timer;
        this.handler = handler;
    }

    /** Records one frame that took frameCount display frames of frameInterval ms each. */
    public abstract void record(int frameCount, int frameInterval, boolean flag, long time);
}
