package app.livingroom;

import com.facebook.cameracore.mediapipeline.services.captureevent.implementation.CaptureEventInputWrapper;

/**
 * The insets (pixels from each edge of the preview) a mask effect keeps its content within, and
 * the engine input they are pushed to once the effect runs.
 */
public final class EffectSafeAreaInsets {
    public int top;
    public int left;
    public int bottom;
    public int right;
    public final float scale;
    public CaptureEventInputWrapper wrapper;

    public EffectSafeAreaInsets(int top, int left, int bottom, int right, float scale) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.scale = scale;
    }
}
