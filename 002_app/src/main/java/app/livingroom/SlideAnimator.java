package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

/**
 * Moves views vertically by setting their Y translation.
 */
public final class SlideAnimator implements ViewTreeObserver.OnPreDrawListener, View.OnLayoutChangeListener {
    /**
     * One interpolator is shared by all instances and calls.
     */
    private static final Interpolator interpolator = new AnimationInterpolator();
    public int height;
    public int offsetY;
    public int previousHeight;
    public Boolean animateEnabled;

    private static void translateViewY(SlideAnimator slideAnimator, View view, int translationY) {
        // The flag is read only on the first call and then reused for the life of this instance.
        if (slideAnimator.animateEnabled == null) {
            slideAnimator.animateEnabled = Boolean.valueOf(((ExperimentConfig) ServiceLocator.getInstance(41425, ServiceLocator.get(view.getContext()))).getBoolean(283274568206900L));
        }
        if (slideAnimator.animateEnabled.booleanValue()) {
            // Views that are not shown jump straight to the target position
            int visibility = view.getVisibility();
            if (visibility == View.GONE || visibility == View.INVISIBLE) {
                view.setTranslationY((float) translationY);
                return;
            }
        }
        // Runs for 400 ms. When the flag is off, this also applies to hidden views.
        view.animate().translationY((float) translationY).setDuration(400).setInterpolator(interpolator);
    }

    /**
     * A new height moves the view to offsetY, animated unless the flag lets hidden views jump there.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.height = bottom - top;
        if (this.height != this.previousHeight) {
            this.previousHeight = this.height;
            translateViewY(this, view, this.offsetY);
        }
    }

    /** The move is made at layout, so every frame may draw. */
    @Override
    public boolean onPreDraw() {
        return true;
    }
}
