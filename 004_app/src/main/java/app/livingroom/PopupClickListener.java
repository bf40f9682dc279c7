package app.livingroom;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A tap on the highlighted band of the send-as-message education popup: the popup closes and the
 * highlighted view gets the tap it covered.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final SendAsMessageEducationController controller;
    public final View highlightedView;

    public PopupClickListener(SendAsMessageEducationController controller, View highlightedView) {
        this.controller = controller;
        this.highlightedView = highlightedView;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup = this.controller.lastAnchorRef == null ? null : this.controller.lastAnchorRef.get();
        if (popup != null) {
            popup.dismiss();
        }
        this.highlightedView.performClick();
    }
}
