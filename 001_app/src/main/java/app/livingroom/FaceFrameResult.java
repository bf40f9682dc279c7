package app.livingroom;

import android.graphics.RectF;

/**
 * The head pose found in a frame (yaw and pitch, normalized), with the face's box and the frame
 * size. rejectReason names why the face is not usable; null when there is no face to judge.
 */
public final class FaceFrameResult {
    public final float yaw;
    public final float pitch;
    public final RectF boundingBox;
    public final int frameWidth;
    public final int frameHeight;
    public final String rejectReason;

    public FaceFrameResult(float yaw, float pitch, RectF boundingBox, int frameWidth, int frameHeight) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.boundingBox = boundingBox;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.rejectReason = boundingBox == null ? null : reasonFor(boundingBox, frameWidth, frameHeight);
    }

    /** "ok" for a face inside the frame, "out_of_frame" for one reaching past its edges. */
    private static String reasonFor(RectF box, int width, int height) {
        boolean inside = box.left >= 0 && box.top >= 0 && (width <= 0 || box.right <= width) && (height <= 0 || box.bottom <= height);
        return inside ? "ok" : "out_of_frame";
    }
}
