package app.livingroom;

import android.view.View;

/** A tap outside a sticky panel's sheet hides the sheet. */
public final class StickyPanelOuterAreaClickListener implements View.OnClickListener {
    public final StickyPanelController panel;

    public StickyPanelOuterAreaClickListener(StickyPanelController panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        this.panel.sheet.moveTo(StickyPanelController.ANCHOR_FIRST);
    }
}
