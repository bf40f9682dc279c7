package app.livingroom;

import android.graphics.Rect;

/**
 * A face the camera found in a frame: where it lies and how sure the camera is of it.
 */
public final class FaceDetectionResult {
    public final Rect bounds;
    public final int score;

    public FaceDetectionResult(Rect bounds, int score) {
        this.bounds = bounds;
        this.score = score;
    }
}
