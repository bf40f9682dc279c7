package com.facebook.libraries.mlkit.internal.jnibindings;

/**
 * A sparse feature vector as the native classifier reads it: value i belongs to feature
 * indices[i]; the native side reads both arrays from the fields.
 */
public final class MLFeaturesForJni {
    public final int[] indices;
    public final double[] values;

    public MLFeaturesForJni(int[] indices, double[] values) {
        this.indices = indices;
        this.values = values;
    }
}
