package com.facebook.cameracore.ardelivery.model.modelpaths;

/**
 * The files of a Caffe2 model as downloaded: its init net and predict net.
 */
public final class Caffe2ModelPaths {
    public final String mInitNetPath;
    public final String mPredictNetPath;

    public Caffe2ModelPaths(String initNetPath, String predictNetPath) {
        this.mInitNetPath = initNetPath;
        this.mPredictNetPath = predictNetPath;
    }
}
