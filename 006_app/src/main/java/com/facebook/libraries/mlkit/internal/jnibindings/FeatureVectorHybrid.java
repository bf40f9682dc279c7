package com.facebook.libraries.mlkit.internal.jnibindings;

import com.facebook.jni.HybridData;

/**
 * A feature vector held on the native side; LooperHybrid hands it back to native code to log.
 */
public class FeatureVectorHybrid {
    // Native peer, set by the native code that creates the vector.
    private HybridData mHybridData;
}
