package app.livingroom;

import android.content.Context;
import android.view.TextureView;

/**
 * The view an effects video plays in. The effects are drawn by a native renderer that is not
 * here, so this view stands in for it: it keeps the video's size, rotation and clock, and is both
 * the input the video decodes into and the output the pipeline draws to.
 */
public class EffectsTextureView extends TextureView {
    public int videoWidth;
    public int videoHeight;
    public int videoRotation;
    public final boolean wrapInputToViewSize;
    public int rotationOffset;
    public int displayRotation;
    public Clock2 videoClock;

    public EffectsTextureView(Context context, int videoWidth, int videoHeight, int videoRotation, boolean wrapInputToViewSize) {
        super(context);
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoRotation = videoRotation;
        this.wrapInputToViewSize = wrapInputToViewSize;
    }

    public void setRotation(int rotationOffset, int displayRotation) {
        this.rotationOffset = rotationOffset;
        this.displayRotation = displayRotation;
        setRotation((float) ((rotationOffset + displayRotation) % 360));
    }

    /** Moves the view by x and y, sets its alpha and its scale. */
    public void setTransform(float translationX, float translationY, float alpha, float scale) {
        setTranslationX(translationX);
        setTranslationY(translationY);
        setAlpha(alpha);
        if (scale != 0.0f) {
            setScaleX(scale);
            setScaleY(scale);
        }
    }

    public void setVideoClock(Clock2 videoClock) {
        this.videoClock = videoClock;
    }

    public void setVideoSize(int videoWidth, int videoHeight, int videoRotation) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoRotation = videoRotation;
        requestLayout();
    }

    public Object getVideoInput() {
        return this;
    }

    public Object getVideoOutput() {
        return this;
    }
}
