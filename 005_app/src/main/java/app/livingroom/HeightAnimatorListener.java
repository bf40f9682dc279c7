/*
 * Moves and fades the owner's ufi view for each value of the owner's alphaAnimator.
 */
package app.livingroom;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingFooterLayout owner;

    public HeightAnimatorListener(CollapsingFooterLayout collapsingFooterLayout) {
        this.owner = collapsingFooterLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CollapsingFooterLayout collapsingFooterLayout = this.owner;
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // Offset that puts the ufi view's top (direction 0) or bottom (direction 1) at the
        // animated value.
        int top = collapsingFooterLayout.animDirection == 0 ? intValue - collapsingFooterLayout.ufiView.getTop() : intValue - collapsingFooterLayout.ufiView.getBottom();
        // Alpha is the distance from the new top to the footer bottom divided by footerHeight:
        // footer bottom 1000, new top 940 and height 120 give 60 / 120 = 0.5.
        float abs = ((float) Math.abs(collapsingFooterLayout.footerView.getBottom() - (collapsingFooterLayout.ufiView.getTop() + top))) / ((float) collapsingFooterLayout.footerHeight);
        collapsingFooterLayout.ufiView.setAlpha(abs);
        ViewCompat.offsetTopAndBottom(collapsingFooterLayout.ufiView, top);
    }
}
