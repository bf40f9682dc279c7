// Stand-in for ARCore's Pose: a position and rotation, given as a column-major 4x4 matrix.
package com.google.ar.core;

public final class Pose {
    private final float[] matrix;

    Pose(float[] matrix) {
        this.matrix = matrix.clone();
    }

    public void toMatrix(float[] dest, int offset) {
        System.arraycopy(matrix, 0, dest, offset, 16);
    }
}
