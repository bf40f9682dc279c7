package app.livingroom;

import android.graphics.Rect;
import android.view.View;

/**
 * Zooms and pans an image view to a scale and offset, and says where the image is drawn while it
 * does (pendingTransform is set while an animation is running).
 */
public final class ZoomAndPanAnimator {
    public final View view;
    public ImageTransform pendingTransform;

    public ZoomAndPanAnimator(View view) {
        this.view = view;
    }

    public final ImageTransform getCurrentTransform() {
        return this.pendingTransform;
    }

    /**
     * Animates to the scale and the offsets (pixels); the higher the speed, the shorter the
     * animation. The callback runs when it ends.
     */
    public final void animateTo(float scale, float offsetY, float offsetX, float speed, final Runnable callback) {
        Rect current = new Rect(this.view.getLeft(), this.view.getTop(), this.view.getRight(), this.view.getBottom());
        this.pendingTransform = new ImageTransform(current);
        long durationMs = speed <= 0.0f ? 300L : (long) (1000.0f / speed);
        this.view.animate().scaleX(scale).scaleY(scale).translationX(offsetX).translationY(offsetY).setDuration(durationMs).withEndAction(new Runnable() {
            @Override
            public void run() {
                ZoomAndPanAnimator.this.pendingTransform = null;
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }
}
