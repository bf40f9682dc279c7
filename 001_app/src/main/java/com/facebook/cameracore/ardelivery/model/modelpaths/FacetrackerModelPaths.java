package com.facebook.cameracore.ardelivery.model.modelpaths;

/**
 * The files of the face tracker's models as downloaded: detection, alignment, contour and mesh.
 */
public final class FacetrackerModelPaths {
    public final String mFaceDetectPath;
    public final String mFaceAlignPath;
    public final String mFaceContourPath;
    public final String mMeshPath;

    public FacetrackerModelPaths(String faceDetectPath, String faceAlignPath, String faceContourPath, String meshPath) {
        this.mFaceDetectPath = faceDetectPath;
        this.mFaceAlignPath = faceAlignPath;
        this.mFaceContourPath = faceContourPath;
        this.mMeshPath = meshPath;
    }
}
