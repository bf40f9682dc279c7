package app.livingroom;

import android.view.View;

import com.facebook.timeline.newpicker.expandedcard.NewPickerMediaSetActivity;

/** The title bar's back button on the expanded media set: goes back as the system back key does. */
public final class MediaSetTitleBarListener implements View.OnClickListener {
    public final NewPickerMediaSetActivity activity;

    public MediaSetTitleBarListener(NewPickerMediaSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
