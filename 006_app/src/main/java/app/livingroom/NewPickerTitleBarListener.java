package app.livingroom;

import android.view.View;

import com.facebook.timeline.newpicker.fragments.NewPickerActivity;

/** The title bar's back button on the media picker: goes back as the system back key does. */
public final class NewPickerTitleBarListener implements View.OnClickListener {
    public final NewPickerActivity activity;

    public NewPickerTitleBarListener(NewPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
