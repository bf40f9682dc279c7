package app.livingroom;

import android.os.Handler;
import java.io.File;

/**
 * Records what a capture coordinator shows when it does not record through a media pipeline:
 * started into a file, stopped, paused.
 */
public abstract class CaptureController {
    public final Handler handler;
    /** Null for a controller that records nothing. */
    public final RecordingSession recordingSession;
    protected volatile ProcessorState state = ProcessorState.PREPARED;
    protected CameraDevice cameraDevice;
    protected OutputConfig outputSettings;
    private File file;
    private RecordingCallback recordingCallback;

    protected CaptureController(Handler handler, RecordingSession recordingSession) {
        this.handler = handler;
        this.recordingSession = recordingSession;
    }

    public final ProcessorState getState() {
        return this.state;
    }

    /** The tracks a recording writes, each followed by a comma. */
    public String getTracksInfo() {
        return this.outputSettings != null && this.outputSettings.audioDisabled ? "video," : "video,audio,";
    }

    public final void setCameraDevice(CameraDevice cameraDevice) {
        this.cameraDevice = cameraDevice;
    }

    /** Prepares a recording of the given size; the callback hears when it can start. */
    public void startRecording(ImageDimensions size, ProcessingResultCallback callback, int orientationHint, OutputConfig outputSettings) {
        if (this.recordingSession == null) {
            callback.onError(new IllegalStateException("This controller does not record."));
            return;
        }
        this.outputSettings = outputSettings;
        this.state = ProcessorState.PREPARED;
        callback.onSuccess();
    }

    public void recordToFile(File file, RecordingCallback callback) {
        if (this.recordingSession == null) {
            callback.onError(new IllegalStateException("This controller does not record."));
            return;
        }
        this.file = file;
        this.recordingCallback = callback;
        this.state = ProcessorState.RECORDING_STARTED;
        this.recordingSession.start();
        this.state = ProcessorState.RECORDING;
        onStateChanged(this.state);
        callback.onStarted();
    }

    /** Pausing ends a running recording. */
    public void pause() {
        stop();
    }

    /** Ends a running recording; its callback hears that it finished with its file. */
    public void stop() {
        if (this.state != ProcessorState.RECORDING && this.state != ProcessorState.RECORDING_STARTED) {
            return;
        }
        this.state = ProcessorState.STOP_STARTED;
        this.recordingSession.stop();
        this.state = ProcessorState.STOPPED;
        onStateChanged(this.state);
        RecordingCallback callback = this.recordingCallback;
        this.recordingCallback = null;
        if (callback != null) {
            callback.onFinished(this.file);
        }
    }

    /** Called as a recording starts and ends. */
    protected void onStateChanged(ProcessorState state) {
    }
}
