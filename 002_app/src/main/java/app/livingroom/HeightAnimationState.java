/*
 * Holds the two views a height animation moves and the view whose height is set. It also holds
 * their target Y offsets, which ParentHeightAnimationLayout.onLayout fills in, and one 150 ms
 * animator per view.
 */
package app.livingroom;

import android.view.View;

public final class HeightAnimationState {
    private ViewAnimator firstAnimator;
    public View firstView;
    public int firstViewY;
    public View heightView;
    private ViewAnimator secondAnimator;
    public View secondView;
    public int secondViewY;

    public HeightAnimationState(View view, View view2, ViewAnimatorFactory animatorFactory) {
        this.firstView = view;
        this.secondView = view2;
        this.firstAnimator = animatorFactory.forView(this.firstView);
        this.secondAnimator = animatorFactory.forView(this.secondView);
        this.firstAnimator.setDuration(150L);
        this.secondAnimator.setDuration(150L);
    }
}
