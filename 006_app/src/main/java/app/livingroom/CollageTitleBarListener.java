package app.livingroom;

import android.view.View;

import com.facebook.timeline.newpicker.collage.NewPickerCollageActivity;

/** The title bar's back button on the collage picker: goes back as the system back key does. */
public final class CollageTitleBarListener implements View.OnClickListener {
    public final NewPickerCollageActivity activity;

    public CollageTitleBarListener(NewPickerCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
