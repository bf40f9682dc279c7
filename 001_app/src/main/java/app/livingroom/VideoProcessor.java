package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Processes a recorded input into its output file. Its tasks run one after another on the
 * processing thread; the encoder thread, when given, is where frames are encoded.
 */
public final class VideoProcessor {
    public final RecorderCallback listener;
    public final SessionHolder5 session;
    public final Handler mainHandler;
    public final SizedVideoInput input;
    public final Handler processingHandler;
    public final HandlerThread encoderThread;
    public volatile ProcessorState state = ProcessorState.PREPARED;

    public VideoProcessor(RecorderCallback listener, SessionHolder5 session, Handler mainHandler, SizedVideoInput input, HandlerThread processingThread, HandlerThread encoderThread) {
        this.listener = listener;
        this.session = session;
        this.mainHandler = mainHandler;
        this.input = input;
        this.processingHandler = new Handler(processingThread.getLooper());
        this.encoderThread = encoderThread;
    }

    /** Queues the task on the processor's processing thread. */
    public static void submit(VideoProcessor processor, Runnable task) {
        processor.processingHandler.post(task);
    }
}
