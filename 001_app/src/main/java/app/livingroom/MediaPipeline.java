/*
 * Drives a recording through messages on one looper. Outputs are registered in the buffer binder's
 * track map, then each added stage is started in order and later stopped. Meanwhile the binder's
 * state moves from PREPARED through RECORDING_STARTED and RECORDING to STOP_STARTED and STOPPED.
 * Outputs must be set by message 1 or 3 before recording begins, and stop() posts message 4
 * through pipelineHandler. Message 5 stops any recording, drops the stages and quits the thread
 * the pipeline made for itself.
 */
package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Records the coordinator's frames and audio through its stages: a source of audio and the
 * recording stage that writes the file.
 */
public final class MediaPipeline {
    /** The handler the stages run on: the coordinator's, or one on the pipeline's own thread. */
    public final Handler handler;
    public final PipelineHandler pipelineHandler;
    public final BufferBinder bufferBinder;
    public final FrameSink sink;
    public final CaptureConfig config;
    private final List stages = new ArrayList();
    private List outputs;
    private File file;
    private RecordingCallback recordingCallback;
    private HandlerThread ownThread;

    public MediaPipeline(Handler handler, BufferBinder bufferBinder, FrameSink sink, CaptureConfig config) {
        // With no handler given, a dedicated HandlerThread is started and kept in ownThread so
        // that message 5 can quit it; a passed-in handler's thread is never quit here.
        if (handler == null) {
            HandlerThread thread = new HandlerThread("MediaPipeline");
            thread.start();
            this.ownThread = thread;
            handler = new Handler(thread.getLooper());
        }
        this.handler = handler;
        this.pipelineHandler = new PipelineHandler(handler.getLooper(), this);
        this.bufferBinder = bufferBinder;
        this.sink = sink;
        this.config = config;
    }

    public final void addStage(PipelineStage stage) {
        this.stages.add(stage);
    }

    /** Stops a running recording; the recording callback then hears that it finished. */
    public final void stop() {
        this.pipelineHandler.sendMessage(this.pipelineHandler.obtainMessage(4, new Object[0]));
    }

    /**
     * 1 prepares the outputs {outputs, RecordingStartCallback, Handler}; 2 records to a file
     * {file, RecordingCallback} and 3 does so with new outputs {outputs, file, RecordingCallback};
     * 4 stops the recording and 5 releases the pipeline.
     */
    public final void handleMessage(Message message) {
        // Every message carries an Object[] of arguments; stop() sends an empty array, and cases 4
        // and 5 read none of it.
        Object[] args = (Object[]) message.obj;
        switch (message.what) {
            case 1:
                setOutputs((List) args[0]);
                ((Handler) args[2]).post(new RecordingStartTask((RecordingStartCallback) args[1]));
                return;
            case 2:
                startRecording((File) args[0], (RecordingCallback) args[1]);
                return;
            case 3:
                setOutputs((List) args[0]);
                startRecording((File) args[1], (RecordingCallback) args[2]);
                return;
            case 4:
                stopRecording();
                return;
            case 5:
                stopRecording();
                this.stages.clear();
                if (this.ownThread != null) {
                    this.ownThread.quit();
                }
                return;
            default:
                return;
        }
    }

    private void setOutputs(List outputs) {
        this.outputs = outputs;
        this.bufferBinder.tracks.clear();
        for (Object output : outputs) {
            // Outputs are keyed only by kind, so of two video outputs the later replaces the
            // earlier under "video"; clearing first keeps earlier outputs from lingering.
            this.bufferBinder.tracks.put(output instanceof AudioOutputTarget ? "audio" : "video", output);
        }
        this.bufferBinder.state = ProcessorState.PREPARED;
    }

    private void startRecording(File file, RecordingCallback callback) {
        this.file = file;
        this.recordingCallback = callback;
        this.bufferBinder.state = ProcessorState.RECORDING_STARTED;
        // started counts the stages whose start() returned. If stage index 2 throws, only stages 0
        // and 1 are stopped, the callback hears onError, and onStarted is never called.
        int started = 0;
        try {
            for (Object stage : this.stages) {
                ((PipelineStage) stage).start();
                started++;
            }
        } catch (RuntimeException e) {
            for (int i = 0; i < started; i++) {
                ((PipelineStage) this.stages.get(i)).stop();
            }
            this.bufferBinder.state = ProcessorState.STOPPED;
            callback.onError(e);
            return;
        }
        this.bufferBinder.state = ProcessorState.RECORDING;
        callback.onStarted();
    }

    private void stopRecording() {
        ProcessorState state = this.bufferBinder.state;
        // Only a recording in progress is stopped; a second stop, or a stop after a failed start,
        // returns without touching the stages or the callback.
        if (state != ProcessorState.RECORDING && state != ProcessorState.RECORDING_STARTED) {
            return;
        }
        this.bufferBinder.state = ProcessorState.STOP_STARTED;
        for (Object stage : this.stages) {
            ((PipelineStage) stage).stop();
        }
        this.bufferBinder.state = ProcessorState.STOPPED;
        // onFinished gets the file passed to the last startRecording, and the callback is then
        // cleared.
        if (this.recordingCallback != null) {
            this.recordingCallback.onFinished(this.file);
            this.recordingCallback = null;
        }
    }
}
