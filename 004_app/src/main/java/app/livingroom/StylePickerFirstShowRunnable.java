package app.livingroom;

import android.view.View;

/**
 * The style list's first opening: its children already stand at their stacked offsets, so the
 * list is made visible and they slide out over 250 ms, after which the list is laid out for use.
 */
public final class StylePickerFirstShowRunnable implements Runnable {
    public final RichTextStylePickerHScrollController controller;

    public StylePickerFirstShowRunnable(RichTextStylePickerHScrollController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.recyclerView.setVisibility(View.VISIBLE);
        for (int i = 0; i < this.controller.recyclerView.getChildCount(); i++) {
            this.controller.recyclerView.getChildAt(i).animate().translationX(0.0f).alpha(1.0f).setDuration(250);
        }
        this.controller.pendingAction = new ScrollLayoutRunnable(this.controller);
        this.controller.recyclerView.postDelayed(this.controller.pendingAction, 250);
    }
}
