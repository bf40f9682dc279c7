/*
 * Holds one preview recording's parts: the recorders, their handler threads and the handles of a
 * recording prepared or running, with static helpers that finish a stop, drop what was prepared
 * and report stop errors.
 */
package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/** Records the preview the coordinator renders, with the microphone's audio. */
public final class PreviewPipeline extends CaptureController {
    public final CaptureErrorHandler errorHandler;
    public final AudioHostProvider audioHost;
    public final CaptureConfig config;
    public final CaptureFlags flags;
    public final WeakReference<RecordingSession> recordingSessionRef;
    public final WeakReference<AudioHostProvider> audioHostProviderRef;
    /** Runs the recorders' callbacks on the coordinator's handler. */
    public final Executor callbackExecutor;
    public RecordingHandle recordingHandle;
    public RecordingHandle pendingHandle;
    public Object pendingListener;
    public AudioRecorder audioRecorder;
    public Recorder avRecorder;
    public HandlerThread audioHandlerThread;
    public HandlerThread videoHandlerThread;

    public PreviewPipeline(CaptureErrorHandler errorHandler, RecordingSession recordingSession, AudioHostProvider audioHost, Handler handler, CaptureConfig config, CaptureFlags flags) {
        super(handler, recordingSession);
        this.errorHandler = errorHandler;
        this.audioHost = audioHost;
        this.config = config;
        this.flags = flags;
        this.recordingSessionRef = new WeakReference<>(recordingSession);
        this.audioHostProviderRef = new WeakReference<>(audioHost);
        // Each runnable is posted to the handler passed in, so recorder callbacks run later on
        // that handler's thread rather than on the caller's.
        this.callbackExecutor = runnable -> handler.post(runnable);
    }

    /** Ends the stop: a running recording is stopped, and the coordinator is STOPPED. */
    public static void finishStop(PreviewPipeline pipeline) {
        // While recording, or just after a recording started, the work goes to stop() and this
        // call returns without touching the state.
        if (pipeline.state == ProcessorState.RECORDING || pipeline.state == ProcessorState.RECORDING_STARTED) {
            pipeline.stop();
            return;
        }
        // The check keeps onStateChanged from firing again when the coordinator is already
        // STOPPED.
        if (pipeline.state != ProcessorState.STOPPED) {
            pipeline.state = ProcessorState.STOPPED;
            pipeline.onStateChanged(ProcessorState.STOPPED);
        }
    }

    /** Lets go of what was prepared for a recording that never started. */
    public static void releasePrepared(PreviewPipeline pipeline) {
        // The audio recorder is released before its reference is dropped, so a later call finds
        // null and does nothing.
        if (pipeline.audioRecorder != null) {
            pipeline.audioRecorder.release();
            pipeline.audioRecorder = null;
        }
        pipeline.pendingHandle = null;
        pipeline.pendingListener = null;
        // quitSafely lets each thread handle messages already due before it ends; null threads are
        // skipped.
        for (HandlerThread thread : new HandlerThread[] {pipeline.audioHandlerThread, pipeline.videoHandlerThread}) {
            if (thread != null) {
                thread.quitSafely();
            }
        }
        pipeline.audioHandlerThread = null;
        pipeline.videoHandlerThread = null;
    }

    public static void reportError(PreviewPipeline pipeline, Exception error) {
        // Every error here is reported under the stop_recording tag.
        pipeline.errorHandler.handleError(error, "stop_recording");
    }
}
