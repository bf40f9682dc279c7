package app.livingroom;

import android.view.View;

import com.facebook.timeline.newpicker.fragments.NewPickerTabActivity;

/** The title bar's back button on the tabbed media picker: goes back as the system back key does. */
public final class NewPickerTabTitleBarListener implements View.OnClickListener {
    public final NewPickerTabActivity activity;

    public NewPickerTabTitleBarListener(NewPickerTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
