package com.facebook.cameracore.mediapipeline.services.captureevent.implementation;

/**
 * The capture-event input of a running effect. The effect engine is a native library that is not
 * here; the values pushed to it are kept.
 */
public class CaptureEventInputWrapper {
    public int safeAreaTop;
    public int safeAreaLeft;
    public int safeAreaBottom;
    public int safeAreaRight;

    public void setEffectSafeAreaInsets(int top, int left, int bottom, int right) {
        this.safeAreaTop = top;
        this.safeAreaLeft = left;
        this.safeAreaBottom = bottom;
        this.safeAreaRight = right;
    }
}
