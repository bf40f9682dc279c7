package app.livingroom;

import android.net.Uri;

/**
 * A video file fed to the broadcast in place of the camera, optionally with its own audio,
 * looped, and rotated when its orientation differs from the device's.
 */
public final class MediaInput {
    public final VideoFile videoFile;
    public final Uri audioUri;
    public final boolean loop;
    public final boolean rotate;

    public MediaInput(VideoFile videoFile, Uri audioUri, boolean loop, boolean rotate) {
        this.videoFile = videoFile;
        this.audioUri = audioUri;
        this.loop = loop;
        this.rotate = rotate;
    }
}
