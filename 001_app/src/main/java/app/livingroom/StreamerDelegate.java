package app.livingroom;

import java.io.File;

/** The streamer behind a broadcast: whether it may start, the stream's status, and its local recording. */
public interface StreamerDelegate extends LiveStreamer {
    StreamStatus getStreamStatus();

    /** Whether the broadcast was also recorded on the device. */
    boolean hasLocalRecording();

    File getRecordedFile();

    /** Turns the streamer on or off. */
    void setEnabled(boolean enabled);

    /** The audio-only switch the streamer follows. */
    void setAudioPanel(AudioOnlyController audioPanel);

    boolean supportsAspectRatio(float aspectRatio);

    /** Whether the stream may start now. */
    boolean canStart();
}
