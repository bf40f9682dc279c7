package app.livingroom;

import android.view.View;

/** The style picker's toggle: opens the list of styles, or closes it when open. */
public final class StylePickerToggleClickListener implements View.OnClickListener {
    public final RichTextStylePickerHScrollController controller;

    public StylePickerToggleClickListener(RichTextStylePickerHScrollController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        if (this.controller.isScrolling) {
            RichTextStylePickerHScrollController.beginHide(this.controller);
        } else {
            RichTextStylePickerHScrollController.beginShow(this.controller);
        }
    }
}
