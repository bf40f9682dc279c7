/*
 * Posted by hideWithFade to run once its 250 ms fade ends. If the picker is still not shown, it
 * sets the toggle, the list and the optional overlay to GONE. If the picker was shown again in the
 * meantime, it restores the toggle through showWithAnimation instead.
 */
package app.livingroom;

import android.view.View;

public final class HideViewsRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.text.stylepicker.RichTextStylePickerHScrollController$10";
    public final RichTextStylePickerHScrollController controller;

    public HideViewsRunnable(RichTextStylePickerHScrollController richTextStylePickerHScrollController) {
        this.controller = richTextStylePickerHScrollController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (!this.controller.isShown) {
            this.controller.rightArrow.setVisibility(View.GONE);
            this.controller.recyclerView.setVisibility(View.GONE);
            View view = this.controller.overlayView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            RichTextStylePickerHScrollController.showWithAnimation(this.controller);
        }
        // Cleared in both branches, so cancelPendingAnimations finds nothing left to cancel for
        // this step.
        this.controller.pendingAction = null;
    }
}
