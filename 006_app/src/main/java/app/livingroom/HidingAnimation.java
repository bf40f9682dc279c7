package app.livingroom;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Hides a view: it fades out while its height shrinks to the target height.
 */
public final class HidingAnimation extends Animation {
    private final View view;
    private final int targetHeight;
    private int startHeight = -1;

    public HidingAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        if (this.startHeight < 0) {
            this.startHeight = this.view.getHeight();
        }
        transformation.setAlpha(1.0f - interpolatedTime);
        if (this.view.getLayoutParams() != null) {
            this.view.getLayoutParams().height = this.startHeight - ((int) (((float) (this.startHeight - this.targetHeight)) * interpolatedTime));
            this.view.requestLayout();
        }
        if (interpolatedTime >= 1.0f && this.view.getLayoutParams() != null) {
            // The row is recycled: it gets its own height back once the animation is done.
            this.view.getLayoutParams().height = -2;
            this.startHeight = -1;
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
