package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

/** The recording a capture coordinator makes: whether it runs and since when. */
public final class RecordingSession {
    public final Context context;
    public final Handler handler;
    public final CameraLogger logger;
    /** What the recording's tracks are taken from. */
    public final Recorder recorder = new Recorder();
    private boolean recording;
    private long startTimeMs;

    public RecordingSession(Context context, Handler handler, CameraLogger logger) {
        this.context = context;
        this.handler = handler;
        this.logger = logger;
    }

    public final synchronized void start() {
        this.recording = true;
        this.startTimeMs = SystemClock.elapsedRealtime();
        this.logger.logEvent("recording_started");
    }

    public final synchronized void stop() {
        if (this.recording) {
            this.recording = false;
            this.logger.logEvent("recording_stopped");
        }
    }

    public final synchronized boolean isRecording() {
        return this.recording;
    }

    /** Milliseconds since the running recording started; 0 while none runs. */
    public final synchronized long getDurationMs() {
        return this.recording ? SystemClock.elapsedRealtime() - this.startTimeMs : 0;
    }
}
