/*
 * Collapses a member row once its hiding animation ends. Setting GONE at the end rather than the
 * start lets the animation play out, and MemberRowView.onMeasure then measures the gone row as
 * zero size.
 */
package app.livingroom;

import android.view.View;
import android.view.animation.Animation;

public final class HideAnimationListener implements Animation.AnimationListener {
    public final MemberRowView row;

    public HideAnimationListener(MemberRowView memberRowView) {
        this.row = memberRowView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.row.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
