/*
 * Declares native prediction, labelling and feature-logging calls on a peer held in mHybridData.
 * The static block loads "mlkit-jni" when the class is initialized, so the library is present
 * before any native method can be called.
 */
package com.facebook.libraries.mlkit.internal.jnibindings;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridData;
import com.facebook.xanalytics.XAnalyticsHolder;

public class LooperHybrid {
    private HybridData mHybridData;

    public native double getPrediction(MLFeaturesForJni features, boolean flag);

    public native void labelBoolPrediction(String predictionKey, int label, String tag);

    public native void logFeaturesForBoolPrediction(String predictionKey, FeatureVectorHybrid features, String tag);

    static {
        NativeLoader.loadLibrary("mlkit-jni");
    }

    /**
     * Creates the native peer from an XAnalyticsHolder rather than from a model path.
     */
    private static native HybridData initHybrid(XAnalyticsHolder holder);
}
