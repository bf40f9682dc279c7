package app.livingroom;

import java.io.File;

/**
 * A streamer that records what it streams to a file of its own (output) instead of closing the
 * stream behind it; applyConfig starts a new recording for the settings.
 */
public class RecordingStreamer extends DelegatingStreamer {
    public final File recordingDirectory;
    public DvrRecorder output;

    public RecordingStreamer(LiveStreamer delegate, File recordingDirectory) {
        super(delegate);
        this.recordingDirectory = recordingDirectory;
    }

    /** Starts a new recording file, named for the settings' creation time, unless settings are missing. */
    public static void applyConfig(RecordingStreamer streamer, StreamingConfig settings) {
        if (settings == null) {
            return;
        }
        DvrRecorder recorder = new DvrRecorder();
        recorder.start(new File(streamer.recordingDirectory, "recording_" + settings.createdTimeMs + ".mp4"));
        streamer.output = recorder;
    }
}
