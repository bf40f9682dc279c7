package app.livingroom;

import android.view.View;

/** Checks or unchecks the share sheet's page row when it is clicked. */
public final class PageRowClickAction implements View.OnClickListener {
    public final SendToPageRowController controller;

    public PageRowClickAction(SendToPageRowController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        view.setSelected(!view.isSelected());
    }
}
