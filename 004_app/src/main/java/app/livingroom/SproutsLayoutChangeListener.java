package app.livingroom;

import android.view.View;

/**
 * Remeasures the sprouts sheet's snap offsets when a view it depends on is laid out again: the
 * sprouts view itself, or (without one) the composer bar, whose height the sheet leaves free.
 */
public final class SproutsLayoutChangeListener implements View.OnLayoutChangeListener {
    private final InlineSproutsSheetController controller;
    private final SproutsView view;

    public SproutsLayoutChangeListener(InlineSproutsSheetController controller, SproutsView view) {
        this.controller = controller;
        this.view = view;
    }

    public SproutsLayoutChangeListener(InlineSproutsSheetController controller) {
        this(controller, null);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom - top == oldBottom - oldTop) {
            return;
        }
        if (this.view == null) {
            this.controller.topPadding = bottom - top;
        }
        InlineSproutsSheetController.measureBottomOffset(this.controller);
        if (this.controller.viewHolder.isInflated()) {
            InlineSproutsSheetController.computeSnapOffsets(this.controller, this.controller.sprouts.size());
        }
    }
}
