package app.livingroom;

import android.view.View;

/** The new style picker's back arrow: closes the open list of styles. */
public final class ArrowClickListener implements View.OnClickListener {
    public final RichTextStylePickerHScrollController controller;

    public ArrowClickListener(RichTextStylePickerHScrollController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        RichTextStylePickerHScrollController.beginHide(this.controller);
    }
}
