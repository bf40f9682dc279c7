/*
 * Animates the style picker's bottom margin toward the controller's bottomMarginPx. On each frame
 * it writes the margin into the shared layout params and reapplies them to the picker view.
 */
package app.livingroom;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

public final class MarginAnimation extends Animation {
    public final StyleLabelController controller;
    public final FrameLayout.LayoutParams layoutParams;

    public MarginAnimation(StyleLabelController styleLabelController, FrameLayout.LayoutParams layoutParams) {
        this.controller = styleLabelController;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        // The params are changed every frame, so each step covers fraction f of the gap that
        // remains. For example, going from 200 toward 100 with f = 0.5 gives 150, and f = 1 lands
        // exactly on the target.
        this.layoutParams.setMargins(0, 0, 0, this.layoutParams.bottomMargin - ((int) (f * ((float) (this.layoutParams.bottomMargin - this.controller.bottomMarginPx)))));
        this.controller.lithoView.setLayoutParams(this.layoutParams);
    }
}
