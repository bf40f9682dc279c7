package app.livingroom;

import android.view.View;

/** Checks or unchecks the share sheet's birthday story row when it is clicked. */
public final class BirthdayRowClickAction implements View.OnClickListener {
    public final BirthdayStoryRowController controller;

    public BirthdayRowClickAction(BirthdayStoryRowController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        view.setSelected(!view.isSelected());
    }
}
