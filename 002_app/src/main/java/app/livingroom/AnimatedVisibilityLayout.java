/*
 * Animates one child of a horizontal-width layout in or out by shrinking the layout's measured
 * width by a fraction of that child's full width, margins included. animateChildVisibility sets
 * the child INVISIBLE and starts the shared animator. LayoutOnAnimationUpdateListener requests a
 * layout on every frame, so onMeasure reads the animator's current value. When the animation ends,
 * VisibilityAnimatorListener applies the final visibility and notifies the listener. Only one
 * child animates at a time, tracked by animatedIndex and animatingToVisible.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

public class AnimatedVisibilityLayout extends BaseLinearLayout {
    /**
     * Index of the child the animator last targeted. It starts at -1, which makes onMeasure skip
     * its adjustment until the first animation.
     */
    private int animatedIndex;
    public boolean animatingToVisible;
    public AnimatedVisibilityListener listener;
    public final ValueAnimator visibilityAnimator;

    /**
     * Does nothing when the child already has the target visibility. While an animation runs, a
     * request for a different child, or for the same direction, is dropped rather than queued.
     * Example: while child 2 animates to visible, hiding child 2 restarts the animator, but
     * showing child 3 is ignored.
     */
    public final void animateChildVisibility(boolean isVisible, int childIndex) {
        boolean visibilityChanges = true;
        // A running animation is only replaced when the same child is asked to reverse direction
        if (childIndex < getChildCount() && (!this.visibilityAnimator.isRunning() || (childIndex == this.animatedIndex && isVisible != this.animatingToVisible))) {
            this.animatedIndex = childIndex;
            View childAt = getChildAt(childIndex);
            int targetVisibility = View.GONE;
            if (isVisible) {
                targetVisibility = View.VISIBLE;
            }
            if (childAt.getVisibility() == targetVisibility) {
                visibilityChanges = false;
            }
            if (visibilityChanges) {
                // Listeners are removed before cancel because cancel still delivers
                // onAnimationEnd, which would apply the old target visibility and notify the
                // listener. The frame update listener survives, since removeAllListeners does not
                // touch update listeners.
                this.visibilityAnimator.removeAllListeners();
                this.visibilityAnimator.cancel();
                // INVISIBLE keeps the child's measured width in the pass while drawing nothing, so
                // onMeasure has a width to subtract from.
                childAt.setVisibility(View.INVISIBLE);
                if (isVisible) {
                    // The value is the share of the child's width to remove: showing runs it from
                    // 1 to 0, so the layout grows to full width, and hiding runs it from 0 to 1.
                    this.visibilityAnimator.setFloatValues(1.0f, 0.0f);
                    this.animatingToVisible = true;
                } else {
                    this.visibilityAnimator.setFloatValues(0.0f, 1.0f);
                    this.animatingToVisible = false;
                }
                this.visibilityAnimator.addListener(new VisibilityAnimatorListener(this, childAt, targetVisibility, isVisible));
                this.visibilityAnimator.start();
            }
        }
    }

    public boolean getIsAnimatingToVisible() {
        return this.animatingToVisible;
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a child 100 px wide with 10 px margins on each side at animated value 0.25
        // makes the layout 120 × 0.25 = 30 px narrower. The overshoot interpolator can push the
        // value past its end, briefly making the layout wider than its full width.
        if (!this.visibilityAnimator.isRunning() || this.animatedIndex < 0 || this.animatedIndex >= getChildCount()) {
            return;
        }
        View childAt = getChildAt(this.animatedIndex);
        int measuredWidth = childAt.getMeasuredWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Shrink the width by the animated share of the child's full width including margins
        setMeasuredDimension((int) (getMeasuredWidth() - (((measuredWidth + layoutParams.leftMargin) + layoutParams.rightMargin) * ((Float) this.visibilityAnimator.getAnimatedValue()).floatValue())), getMeasuredHeight());
    }

    /**
     * The int tension is widened to float and replaces the interpolator set in the constructor.
     */
    public void setInterpolatorTension(int tension) {
        this.visibilityAnimator.setInterpolator(new OvershootInterpolator(tension));
    }

    public void setListener(AnimatedVisibilityListener animatedVisibilityListener) {
        this.listener = animatedVisibilityListener;
    }

    public AnimatedVisibilityLayout(Context context) {
        this(context, null);
    }

    public AnimatedVisibilityLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AnimatedVisibilityLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The animator has no values until animateChildVisibility sets them, runs for 200 ms, and
        // keeps its update listener for the view's whole life.
        this.visibilityAnimator = new ValueAnimator();
        this.animatedIndex = -1;
        this.visibilityAnimator.setInterpolator(new OvershootInterpolator());
        this.visibilityAnimator.setDuration(200L);
        this.visibilityAnimator.addUpdateListener(new LayoutOnAnimationUpdateListener(this));
    }
}
