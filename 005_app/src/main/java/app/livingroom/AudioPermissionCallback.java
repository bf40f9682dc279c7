package app.livingroom;

import com.facebook.screenrecorder.ScreenRecorderActivity;

/**
 * The answer to the microphone request of the screen recorder: with it the recording takes sound,
 * without it the recording stays silent.
 */
public final class AudioPermissionCallback implements PermissionListener {
    public final ScreenRecorderActivity activity;

    public AudioPermissionCallback(ScreenRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAllGranted() {
        ((ScreenRecorderLogger) ServiceLocator.getService(2, 33419, activity.injector)).logEvent("activity_audio_permission_granted");
        activity.parameters.audioPermissionGranted = true;
        ScreenRecorderActivity.setAudioEnabled(activity, true);
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
        ((ScreenRecorderLogger) ServiceLocator.getService(2, 33419, activity.injector)).logEvent("activity_audio_permission_denied");
        activity.parameters.audioPermissionGranted = false;
        ScreenRecorderActivity.setAudioEnabled(activity, false);
    }
}
