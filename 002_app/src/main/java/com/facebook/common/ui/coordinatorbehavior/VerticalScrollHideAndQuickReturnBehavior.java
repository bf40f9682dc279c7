/*
 * Hides its view by sliding it down past the bottom of the screen while a vertical nested scroll
 * reports positive dy, and slides it back to zero translation when dy is zero or negative.
 * onStartNestedScroll accepts only the vertical axis and caches the display height that
 * onNestedPreScroll needs. scrollDirection makes it start one animation per change of direction,
 * not one per scroll event.
 */
package com.facebook.common.ui.coordinatorbehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.livingroom.AutoReturnRunnable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class VerticalScrollHideAndQuickReturnBehavior extends CoordinatorLayout.Behavior {
    public int screenHeight;
    /**
     * 0 before any scroll, -1 once the hide animation has started, 1 once the return animation has
     * started.
     */
    public int scrollDirection = 0;
    public final Runnable autoReturnRunnable = new AutoReturnRunnable(this);

    public VerticalScrollHideAndQuickReturnBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Nothing is written to consumed, so the whole scroll still reaches the target.
     */
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, View target, int dx, int dy, int[] consumed) {
        if (dy > 0) {
            if (this.scrollDirection != -1) {
                this.scrollDirection = -1;
                int[] location = new int[2];
                view.getLocationInWindow(location);
                // Stops any running animation on the view so the new one starts from its current
                // position.
                ViewCompat.animate(view).cancel();
                ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
                animator.withEndAction(this.autoReturnRunnable);
                // Distance from the view's top to the screen bottom; with a height of 1920 and the
                // top at 1700, the view moves down 220 pixels.
                float f = (float) (this.screenHeight - location[1]);
                animator.translationYBy(f);
            }
        } else if (this.scrollDirection != 1) {
            this.scrollDirection = 1;
            ViewCompat.animate(view).cancel();
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(view);
            animator.withEndAction(this.autoReturnRunnable);
            animator.translationY(0.0f);
        }
    }

    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View directTargetChild, View target, int axes) {
        // 2 is the vertical scroll axis.
        if (axes != 2) {
            return false;
        }
        // Zero means not yet cached, so the display height is read only once.
        if (this.screenHeight == 0) {
            this.screenHeight = view.getResources().getDisplayMetrics().heightPixels;
        }
        return true;
    }
}
