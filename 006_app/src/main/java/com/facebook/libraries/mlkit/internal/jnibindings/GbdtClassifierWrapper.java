/*
 * Wraps a native classifier. Loading the class loads the "mlkit-jni" library, and the constructor
 * passes modelPath to initHybrid and keeps the returned HybridData as this object's native peer.
 */
package com.facebook.libraries.mlkit.internal.jnibindings;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridData;

public class GbdtClassifierWrapper {
    private final HybridData mHybridData;

    public native double getPrediction(MLFeaturesForJni features, boolean flag);

    static {
        NativeLoader.loadLibrary("mlkit-jni");
    }

    public GbdtClassifierWrapper(String modelPath) {
        this.mHybridData = initHybrid(modelPath);
    }

    private static native HybridData initHybrid(String modelPath);
}
