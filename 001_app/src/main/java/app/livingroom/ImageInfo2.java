package app.livingroom;

import android.util.Pair;

/**
 * One frame handed to the frame processors: its pixels (NV21 for camera previews), size, rotation
 * and timing, and the audio samples that came with it.
 */
public interface ImageInfo2 {
    byte[] getPixelData();

    /** The pixels under the name the decoders read them by. */
    default byte[] getData() {
        return getPixelData();
    }

    int getWidth();

    int getHeight();

    Pair getDimensions();

    float getRotation();

    long getTimestamp();

    long getDuration();

    long getExposureTime();

    float[] getSamples();

    int getIndex();

    /** The faces found in the frame, or null when none were looked for. */
    FaceDetectionResult[] getRegions();

    boolean isActive();
}
