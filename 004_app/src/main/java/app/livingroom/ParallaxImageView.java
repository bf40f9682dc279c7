/*
 * On each draw, picks a scale, a vertical shift and an opacity from animationType and the view's
 * vertical place on screen. It applies them to the canvas around the image's own drawing, then
 * restores the canvas so they do not carry over to later drawing. Scale always stays between 1.0
 * and 1.2.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

/**
 * An image that moves, zooms or fades with its place on the screen. Scroll listeners set
 * animationType, store the view's screen position in screenLocation and invalidate; drawing then
 * reads how far down the screen the view's middle is, 0 at the top and 1 at the bottom.
 */
public class ParallaxImageView extends ImageView {
    private static final float MAX_EXTRA_SCALE = 0.2f;

    public Integer animationType = VisibilityState2.NONE;
    public final int[] screenLocation = new int[2];

    public ParallaxImageView(Context context) {
        super(context);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Example: a view whose top is at 900px, 200px tall, on a 2000px screen gives (900 + 100) /
     * 2000 = 0.5. A zero screen height falls back to 0.5.
     */
    private float screenProgress() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        if (screenHeight <= 0) {
            return 0.5f;
        }
        float progress = (this.screenLocation[1] + getHeight() / 2.0f) / screenHeight;
        return Math.max(0.0f, Math.min(1.0f, progress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Integer type = this.animationType;
        if (type == null || type == VisibilityState2.NONE) {
            super.onDraw(canvas);
            return;
        }
        float progress = screenProgress();
        // 0 at the middle of the screen and 1 at either edge; a progress of 0.25 gives 0.5.
        float fromMiddle = Math.abs(progress - 0.5f) * 2.0f;
        float scale = 1.0f;
        float translateY = 0.0f;
        float alpha = 1.0f;
        // The fixed 1.2 scale adds 10% of the height above and below the center, which covers the
        // largest shift of ±10% (progress 0 gives -0.1 × height).
        if (type == VisibilityState2.MAP_PARALLAX || type == VisibilityState2.SATP_PARALLAX) {
            scale = 1.0f + MAX_EXTRA_SCALE;
            translateY = (progress - 0.5f) * MAX_EXTRA_SCALE * getHeight();
        } else if (type == VisibilityState2.ZOOM_IN) {
            // 1.2 at the top of the screen, shrinking to 1.0 at the bottom.
            scale = 1.0f + MAX_EXTRA_SCALE * (1.0f - progress);
        } else if (type == VisibilityState2.ZOOM_OUT) {
            scale = 1.0f + MAX_EXTRA_SCALE * progress;
        } else if (type == VisibilityState2.FADE_IN_OUT_LIGHT_BOX) {
            alpha = 1.0f - fromMiddle;
        } else if (type == VisibilityState2.FADE_IN_ZOOM_OUT_LIGHT_BOX) {
            // Opaque over the upper half, then fading out; a progress of 0.75 gives alpha 0.5 and
            // scale 1.15.
            alpha = Math.min(1.0f, 2.0f * (1.0f - progress));
            scale = 1.0f + MAX_EXTRA_SCALE * progress;
        } else if (type == VisibilityState2.FADE_IN_ZOOM_OUT_FADE_OUT_ZOOM_IN_LIGHT_BOX) {
            alpha = 1.0f - fromMiddle;
            scale = 1.0f + MAX_EXTRA_SCALE * fromMiddle;
        }
        // An offscreen layer is made only when the image is translucent; an alpha of 0.5 becomes
        // round(127.5) = 128. restoreToCount undoes this layer together with the translate and
        // scale.
        int saveCount = alpha < 1.0f
            ? canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), Math.round(alpha * 255))
            : canvas.save();
        canvas.translate(0.0f, translateY);
        // Scales about the view's center, after the shift has been applied.
        canvas.scale(scale, scale, getWidth() / 2.0f, getHeight() / 2.0f);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
