/*
 * Capture result listener that can also start and stop recording video to a file.
 */
package app.livingroom;

import java.io.File;

public interface VideoRecorder extends CaptureResultListener {
    void startVideoRecording(File outputFile, VideoRecordingCallback2 callback);
    void stopVideoRecording();
}
