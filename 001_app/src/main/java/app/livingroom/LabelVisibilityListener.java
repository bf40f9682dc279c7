/*
 * Ties the floating style label's visibility to its fade animation. The label is shown when the
 * fade starts and hidden once it ends, so it does not stay laid out at zero alpha.
 */
package app.livingroom;

import android.view.View;
import android.view.animation.Animation;

public final class LabelVisibilityListener implements Animation.AnimationListener {
    public final StyleLabelController controller;

    public LabelVisibilityListener(StyleLabelController styleLabelController) {
        this.controller = styleLabelController;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        StyleLabelController.getLabel(this.controller).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        StyleLabelController.getLabel(this.controller).setVisibility(View.VISIBLE);
    }
}
