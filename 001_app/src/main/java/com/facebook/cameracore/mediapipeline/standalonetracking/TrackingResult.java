package com.facebook.cameracore.mediapipeline.standalonetracking;

/** What the tracker found in one frame: the faces, none when empty. */
public final class TrackingResult {
    public final FaceVO[] mFaceData;

    public TrackingResult(FaceVO[] faceData) {
        this.mFaceData = faceData == null ? new FaceVO[0] : faceData;
    }
}
