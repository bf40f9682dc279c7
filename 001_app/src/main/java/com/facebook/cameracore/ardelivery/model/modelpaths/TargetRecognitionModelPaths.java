/*
 * Holds four file paths, set once in the constructor and never changed: the init and predict files
 * of the classification net and of the detection net.
 */
package com.facebook.cameracore.ardelivery.model.modelpaths;

/**
 * The files of the target recognition models as downloaded: classification and detection nets.
 */
public final class TargetRecognitionModelPaths {
    public final String mClassificationInitPath;
    public final String mClassificationPredPath;
    public final String mDetectionInitPath;
    public final String mDetectionPredPath;

    /**
     * The paths are stored as given, with no checks, so any of them may be null.
     */
    public TargetRecognitionModelPaths(String classificationInitPath, String classificationPredPath, String detectionInitPath, String detectionPredPath) {
        this.mClassificationInitPath = classificationInitPath;
        this.mClassificationPredPath = classificationPredPath;
        this.mDetectionInitPath = detectionInitPath;
        this.mDetectionPredPath = detectionPredPath;
    }
}
