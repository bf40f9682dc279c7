/*
 * Maps pager scroll progress onto the flip animation. On each scroll step it binds the capture
 * modes of the two pages involved to the front and back icons, then applies the flip at the scroll
 * offset. Nothing happens while either icon view is missing or the controller is animating. The
 * other pager callbacks do nothing.
 */
package app.livingroom;

import android.view.View;
import android.widget.ImageView;

public final class PageScrollListener2 extends PagerStateAdapter {
    public final FlipTransitionController transition;

    public PageScrollListener2(FlipTransitionController transitionController) {
        this.transition = transitionController;
    }

    public final void onPageTransitionChanged(Integer transitionStart, Integer transitionEnd) {
    }

    public final void onPageScrolled(float positionOffset, Integer position, int positionOffsetPixels, int transitionEnd) {
        if (this.transition.frontView.getView() != null && this.transition.backView.getView() != null && !this.transition.animating) {
            int i;
            // In RTL layouts the scroll direction and offset are mirrored
            if (((RtlUtil) ServiceLocator.getService(1, 17786, this.transition.injector)).isRtl()) {
                positionOffset = 1.0f - positionOffset;
                i = positionOffsetPixels;
            } else {
                i = transitionEnd;
                transitionEnd = positionOffsetPixels;
            }
            FlipTransitionController flipTransitionController = this.transition;
            FlipTransitionController flipTransitionController2 = this.transition;
            CaptureMode captureMode = (CaptureMode) flipTransitionController.buttonStyles.get(transitionEnd);
            CaptureMode captureMode2 = (CaptureMode) flipTransitionController2.buttonStyles.get(i);
            FlipTransitionController.bindButtonStyle(flipTransitionController, (ImageView) flipTransitionController2.frontView.getView(), captureMode);
            FlipTransitionController.bindButtonStyle(flipTransitionController, (ImageView) flipTransitionController2.backView.getView(), captureMode2);
            View view = this.transition.frontView.getView();
            View view2 = this.transition.backView.getView();
            // Equal indices use the offset as it is, and different ones invert it. For example,
            // offset 0.3 across two different pages gives progress 0.7, which mostly shows the
            // front view.
            if (transitionEnd == i) {
                FlipTransitionController.applyFlipTransform(view, view2, positionOffset);
            } else {
                FlipTransitionController.applyFlipTransform(view, view2, 1.0f - positionOffset);
            }
        }
    }

    public final void onPageTransitionSettled(int i, int i2, Integer num) {
    }
}
