package app.livingroom;

import android.view.View;

import com.facebook.screenrecorder.ScreenRecorderActivity;

/**
 * Turns the camera bubble on, once drawing over other apps is allowed.
 */
public final class StartClickListener implements View.OnClickListener {
    public final ScreenRecorderActivity activity;

    public StartClickListener(ScreenRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScreenRecorderActivity.handleOptionSelected(activity, 1);
    }
}
