/*
 * Finishes an expansion that beginShow posted 250 ms earlier. It clears pendingAction, then, if
 * the layout manager reports visible items, sets the toggle's content description and shows the
 * new-design left arrow and trailing view when both exist. Last, it asks the controller to scroll
 * to the selected style for accessibility.
 */
package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollLayoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.text.stylepicker.RichTextStylePickerHScrollController$6";
    public final RichTextStylePickerHScrollController controller;

    public ScrollLayoutRunnable(RichTextStylePickerHScrollController controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.pendingAction = null;
        int firstVisible = ((LinearLayoutManager) this.controller.recyclerView.mLayout).findFirstVisibleItemPosition();
        int lastVisible = ((LinearLayoutManager) this.controller.recyclerView.mLayout).findLastVisibleItemPosition();
        // The find methods return -1 when no child is visible, for example before layout or with
        // an empty list; nothing else is updated in that case.
        if (firstVisible == -1 || lastVisible == -1) {
            return;
        }
        this.controller.rightArrow.setContentDescription(this.controller.context.getResources().getString(2131823011));
        if (this.controller.isNewPickerDesign && this.controller.leftArrow != null && this.controller.trailingView != null) {
            this.controller.leftArrow.setVisibility(View.VISIBLE);
            this.controller.trailingView.setVisibility(View.VISIBLE);
        }
        RichTextStylePickerHScrollController.scrollToSelectedStyle(this.controller);
    }
}
