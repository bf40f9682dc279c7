// Stand-in for ARCore's CameraIntrinsics: the focal length, principal point and size of the camera image.
package com.google.ar.core;

public final class CameraIntrinsics {
    private final float[] focalLength;
    private final float[] principalPoint;
    private final int[] imageDimensions;

    CameraIntrinsics(float[] focalLength, float[] principalPoint, int[] imageDimensions) {
        this.focalLength = focalLength.clone();
        this.principalPoint = principalPoint.clone();
        this.imageDimensions = imageDimensions.clone();
    }

    public void getFocalLength(float[] dest, int offset) {
        System.arraycopy(focalLength, 0, dest, offset, 2);
    }

    public void getPrincipalPoint(float[] dest, int offset) {
        System.arraycopy(principalPoint, 0, dest, offset, 2);
    }

    public void getImageDimensions(int[] dest, int offset) {
        System.arraycopy(imageDimensions, 0, dest, offset, 2);
    }
}
