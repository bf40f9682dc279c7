package com.facebook.cameracore.mediapipeline.arclass.common;

/**
 * The device's AR class, the level of effects it can run, as the effects pipeline reads it: unknown
 * (-1) until it is set.
 */
public final class ARClassSource {
    private volatile int arClass = -1;

    public final int getARClass() {
        return arClass;
    }

    public final void setARClass(int arClass) {
        this.arClass = arClass;
    }
}
