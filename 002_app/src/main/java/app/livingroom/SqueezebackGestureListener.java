/*
 * Turns gestures on the ad view into plugin moves. A scroll makes the view follow the finger, a
 * fling snaps it to the quadrant it is thrown towards, and a tap pops it and toggles the tooltip.
 * SqueezebackTouchListener has already moved the events into screen coordinates.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.ScaleAnimation;

public final class SqueezebackGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SqueezebackAdPlugin plugin;

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true on down makes GestureDetector keep delivering the scroll, fling and tap
        // events for the gesture.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        this.plugin.isTapped = false;
        // Projects the release point by 0.2 s of velocity: a release at x 500 moving at 1000 px/s
        // aims at x 700.
        int x = (int) (motionEvent2.getX() + (f * 0.2f));
        int y = (int) (motionEvent2.getY() + (0.2f * f2));
        SqueezebackAdPlugin squeezebackAdPlugin = this.plugin;
        squeezebackAdPlugin.positionTooltip(squeezebackAdPlugin.getTooltipPosition(x, y));
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        this.plugin.isTapped = false;
        float x = motionEvent2.getX();
        float y = motionEvent2.getY();
        // A showing tooltip is toggled while the view is being dragged.
        if (this.plugin.tooltip != null && this.plugin.tooltip.isShowing) {
            this.plugin.tooltip.toggleAnimated(((OptInConfig) ServiceLocator.getService(0, 33054, this.plugin.provider)).marginRatio, this.plugin.orientation == 2);
        }
        if (this.plugin.anchorRect != null) {
            // The target is the finger position minus the anchor size, or 1.5 times the size in
            // landscape, so the view trails up and to the left of the finger.
            float f3 = (float) this.plugin.anchorRect.width();
            float f4 = (float) this.plugin.anchorRect.height();
            if (this.plugin.orientation == 2) {
                f3 += (float) (((double) this.plugin.anchorRect.width()) / 2.0d);
                f4 += (float) (((double) this.plugin.anchorRect.height()) / 2.0d);
            }
            SqueezebackAdPlugin.animateTo(this.plugin, x - f3, y - f4);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        SqueezebackAdPlugin squeezebackAdPlugin = this.plugin;
        // Marks the gesture as a tap so that the touch listener's ACTION_UP does not also snap the
        // view.
        squeezebackAdPlugin.isTapped = true;
        if (squeezebackAdPlugin.tooltip != null) {
            this.plugin.tooltip.toggleAnimated(((OptInConfig) ServiceLocator.getService(0, 33054, this.plugin.provider)).marginRatio, this.plugin.orientation == 2);
        }
        if (this.plugin.adView != null) {
            // Pops from 95% to full size around the view's centre, given in pixels from its own
            // top left (pivot type 0, ABSOLUTE).
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, 0, (float) (this.plugin.adView.getMeasuredWidth() >> 1), 0, (float) (this.plugin.adView.getMeasuredHeight() >> 1));
            scaleAnimation.setDuration(600);
            scaleAnimation.setInterpolator(InterpolatorFactory.create(0.31f, 0.19f, 0.27f, 1.77f));
            this.plugin.adView.startAnimation(scaleAnimation);
        }
        return true;
    }

    public SqueezebackGestureListener(SqueezebackAdPlugin squeezebackAdPlugin) {
        this.plugin = squeezebackAdPlugin;
    }
}
