package app.livingroom;

import android.view.View;

import com.facebook.screenrecorder.ScreenRecorderActivity;

/**
 * The button shown while the recording is silent: a tap takes sound again, asking for the
 * microphone first when it was not granted.
 */
public final class AudioOffClickListener implements View.OnClickListener {
    public final ScreenRecorderActivity activity;

    public AudioOffClickListener(ScreenRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.parameters.audioPermissionGranted) {
            ScreenRecorderActivity.setAudioEnabled(activity, true);
        } else {
            ScreenRecorderActivity.requestAudioPermission(activity);
        }
    }
}
