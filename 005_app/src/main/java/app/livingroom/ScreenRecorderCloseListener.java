package app.livingroom;

import android.view.View;

import com.facebook.screenrecorder.ScreenRecorderActivity;

/**
 * The close button of the screen recorder: leaves as the back key does.
 */
public final class ScreenRecorderCloseListener implements View.OnClickListener {
    public final ScreenRecorderActivity activity;

    public ScreenRecorderCloseListener(ScreenRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
