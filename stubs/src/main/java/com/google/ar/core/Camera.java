// Stand-in for ARCore's Camera: the tracked camera of one frame.
package com.google.ar.core;

public final class Camera {
    private final TrackingState trackingState;
    private final TrackingFailureReason trackingFailureReason;
    private final Pose pose;
    private final CameraIntrinsics imageIntrinsics;

    Camera(TrackingState trackingState, TrackingFailureReason trackingFailureReason, Pose pose, CameraIntrinsics imageIntrinsics) {
        this.trackingState = trackingState;
        this.trackingFailureReason = trackingFailureReason;
        this.pose = pose;
        this.imageIntrinsics = imageIntrinsics;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public TrackingFailureReason getTrackingFailureReason() {
        return trackingFailureReason;
    }

    public Pose getPose() {
        return pose;
    }

    public CameraIntrinsics getImageIntrinsics() {
        return imageIntrinsics;
    }
}
