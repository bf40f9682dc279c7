/*
 * Maps the pipeline stage's start and stop straight onto the recording session.
 */
package app.livingroom;

import android.os.Handler;

/** The stage that writes a pipeline's recording. */
public final class RecordingStage implements PipelineStage {
    public final Handler handler;
    public final RecordingSession recordingSession;
    public final FrameSink sink;

    public RecordingStage(Handler handler, RecordingSession recordingSession, FrameSink sink) {
        this.handler = handler;
        this.recordingSession = recordingSession;
        this.sink = sink;
    }

    @Override
    public void start() {
        // Each call restarts the session's clock and logs a start, even while already recording.
        this.recordingSession.start();
    }

    @Override
    public void stop() {
        // The session ignores a stop when it is not recording, so repeated stops log once.
        this.recordingSession.stop();
    }
}
