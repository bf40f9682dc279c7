// Stand-in for ARCore's PointCloud: the feature points of one frame, four floats (x, y, z, confidence) and an id each.
package com.google.ar.core;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public final class PointCloud implements AutoCloseable {
    private final float[] points;
    private final int[] ids;
    private boolean closed;

    PointCloud(float[] points, int[] ids) {
        this.points = points;
        this.ids = ids;
    }

    public FloatBuffer getPoints() {
        checkOpen();
        return FloatBuffer.wrap(points).asReadOnlyBuffer();
    }

    public IntBuffer getIds() {
        checkOpen();
        return IntBuffer.wrap(ids).asReadOnlyBuffer();
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("The point cloud was closed");
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}
