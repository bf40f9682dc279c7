package com.facebook.cameracore.mediapipeline.standalonetracking;

import android.graphics.RectF;

/** One face the tracker found: its raw head pose matrix (4x4, row-major) and its bounding box. */
public final class FaceVO {
    public final float[] mRawHeadMatrix;
    public final RectF mBoundingBox;

    public FaceVO(float[] rawHeadMatrix, RectF boundingBox) {
        this.mRawHeadMatrix = rawHeadMatrix;
        this.mBoundingBox = boundingBox;
    }
}
