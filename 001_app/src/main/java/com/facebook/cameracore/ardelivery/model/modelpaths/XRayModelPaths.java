package com.facebook.cameracore.ardelivery.model.modelpaths;

/**
 * The files of the x-ray (scene understanding) model as downloaded: its nets, classes and
 * configuration.
 */
public final class XRayModelPaths {
    public final String mInitNetPath;
    public final String mPredictNetPath;
    public final String mClassesPath;
    public final String mConfigurationPath;

    public XRayModelPaths(String initNetPath, String predictNetPath, String classesPath, String configurationPath) {
        this.mInitNetPath = initNetPath;
        this.mPredictNetPath = predictNetPath;
        this.mClassesPath = classesPath;
        this.mConfigurationPath = configurationPath;
    }
}
