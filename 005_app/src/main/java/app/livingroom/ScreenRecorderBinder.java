package app.livingroom;

import android.os.Binder;

import com.facebook.screenrecorder.ScreenRecorderCameraService;

/**
 * Hands the running camera service to the activity that binds to it.
 */
public final class ScreenRecorderBinder extends Binder {
    public final ScreenRecorderCameraService service;

    public ScreenRecorderBinder(ScreenRecorderCameraService service) {
        this.service = service;
    }
}
