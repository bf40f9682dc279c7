package app.livingroom;

/**
 * One frame's tracking data from the ArCore session: camera pose (4x4 column-major), intrinsics
 * (focal length then principal point), feature points with their ids, image size, and the tracking
 * state and failure reason as ordinals. The same object is overwritten every frame.
 */
public final class TrackingResult {
    public float[] pose;
    public float[] intrinsics;
    public float[] points;
    public int[] pointIds;
    public int[] dimensions;
    public int trackingState;
    public int trackingFailureReason;
}
