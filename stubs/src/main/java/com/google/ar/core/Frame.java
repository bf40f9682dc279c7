// Stand-in for ARCore's Frame: the camera state and feature points at one moment of a session.
package com.google.ar.core;

public final class Frame {
    private final long timestamp;
    private final Camera camera;
    private final float[] points;
    private final int[] pointIds;

    Frame(long timestamp, Camera camera, float[] points, int[] pointIds) {
        this.timestamp = timestamp;
        this.camera = camera;
        this.points = points;
        this.pointIds = pointIds;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Camera getCamera() {
        return camera;
    }

    public PointCloud acquirePointCloud() {
        return new PointCloud(points.clone(), pointIds.clone());
    }
}
