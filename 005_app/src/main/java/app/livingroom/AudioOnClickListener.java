package app.livingroom;

import android.view.View;

import com.facebook.screenrecorder.ScreenRecorderActivity;

/**
 * The button shown while the recording takes sound: a tap records without it.
 */
public final class AudioOnClickListener implements View.OnClickListener {
    public final ScreenRecorderActivity activity;

    public AudioOnClickListener(ScreenRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScreenRecorderActivity.setAudioEnabled(activity, false);
    }
}
