/*
 * Adapts SurfaceTranscodePipeline to run its work on a given HandlerThread and to report decoder
 * opens and releases to a shared DecoderTracker. The constructor turns the decode thread into an
 * Executor before the superclass receives it; the frame-available thread is only stored here, for
 * whatever reads the field.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * A transcode input that decodes on a thread of its own, and tells the decoder tracker while its
 * decoder is open. The frame-available thread is where decoded frames are announced.
 */
public final class DecodeTranscodePipeline extends SurfaceTranscodePipeline {
    public final HandlerThread decodeThread;
    public final HandlerThread frameAvailableThread;
    public final DecoderTracker decoderTracker;

    public DecodeTranscodePipeline(VideoFile videoFile, Context context, CodecFactory codecFactory, DecoderFactory decoderFactory, HandlerThread decodeThread, HandlerThread frameAvailableThread, ErrorReporter logger, DecoderTracker decoderTracker, EncodingStats encodingStats, FrameSampler frameSampler) {
        super(videoFile, context, codecFactory, decoderFactory, threadExecutor(decodeThread), logger, encodingStats, frameSampler);
        this.decodeThread = decodeThread;
        this.frameAvailableThread = frameAvailableThread;
        this.decoderTracker = decoderTracker;
    }

    /**
     * Posts each command to the thread's looper, so commands run one at a time in posting order. A
     * thread not yet alive is started first, because getLooper needs a running thread to hand back
     * its looper.
     */
    private static Executor threadExecutor(HandlerThread thread) {
        if (!thread.isAlive()) {
            thread.start();
        }
        final Handler handler = new Handler(thread.getLooper());
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    @Override
    protected void onDecoderOpened() {
        // The tracker is optional; with null, opens and releases go uncounted.
        if (decoderTracker != null) {
            decoderTracker.onDecoderOpened();
        }
    }

    @Override
    protected void onDecoderReleased() {
        if (decoderTracker != null) {
            decoderTracker.onDecoderReleased();
        }
    }
}
