package com.facebook.darkroom.model;

/**
 * How strongly auto-enhance works on a photo at one level of its slider: 0 leaves the photo as it
 * is, 1 is the full enhancement.
 */
public final class DarkroomAutoEnhanceControlValues {
    public final float intensity;

    public DarkroomAutoEnhanceControlValues(float intensity) {
        this.intensity = intensity;
    }
}
