/*
 * Every click passes false, so repeated clicks keep the camera off, and nothing here turns it back
 * on.
 */
package app.livingroom;

import android.view.View;

import com.facebook.screenrecorder.ScreenRecorderActivity;

/**
 * Turns the camera bubble off.
 */
public final class StopClickListener implements View.OnClickListener {
    public final ScreenRecorderActivity activity;

    public StopClickListener(ScreenRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScreenRecorderActivity.setCameraEnabled(activity, false);
    }
}
