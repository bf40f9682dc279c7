package app.livingroom;

import java.io.File;

/** Hears a recording to a file start, finish and fail. */
public interface RecordingListener {
    void onRecordingStarted();

    void onRecordingFinished(File file);

    void onRecordingError(Throwable error);
}
