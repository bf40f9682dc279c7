package app.livingroom;

import android.view.View;

import com.facebook.timeline.newpicker.fragments.NewPickerActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The picker's expand button: opens the camera roll as its own expanded media set. */
public final class NewPickerToolbarListener extends ViewClickHandler {
    public final NewPickerActivity activity;

    public NewPickerToolbarListener(NewPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        this.activity.openMediaSet(NewPickerGridFragment.CAMERA_ROLL);
    }
}
