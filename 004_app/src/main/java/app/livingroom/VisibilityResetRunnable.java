/*
 * Runs 250 ms after beginHide collapses the list. It resets the toggle's content description and
 * keeps the list visible only if it was expanded again in the meantime, otherwise setting it to
 * GONE. It then clears pendingAction.
 */
package app.livingroom;

import android.view.View;

public final class VisibilityResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.text.stylepicker.RichTextStylePickerHScrollController$7";
    public final RichTextStylePickerHScrollController controller;

    public VisibilityResetRunnable(RichTextStylePickerHScrollController richTextStylePickerHScrollController) {
        this.controller = richTextStylePickerHScrollController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.rightArrow.setContentDescription(this.controller.context.getResources().getString(2131823012));
        this.controller.recyclerView.setVisibility(this.controller.isScrolling ? View.VISIBLE : View.GONE);
        this.controller.pendingAction = null;
    }
}
