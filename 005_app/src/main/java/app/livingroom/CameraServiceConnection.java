/*
 * Links a screen recorder activity and its camera service in both directions while the service is
 * bound. The service is taken from the binder and given the activity as its host on connect, and
 * both links are cleared on disconnect.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.facebook.screenrecorder.ScreenRecorderActivity;

/**
 * Joins the screen recorder activity and its camera service while they are bound.
 */
public final class CameraServiceConnection implements ServiceConnection {
    public final ScreenRecorderActivity activity;

    public CameraServiceConnection(ScreenRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The binder must be a ScreenRecorderBinder, or the cast throws.
        activity.cameraService = ((ScreenRecorderBinder) binder).service;
        activity.cameraService.hostActivity = activity;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Guards against a disconnect that arrives while no service is set, then clears the host
        // link before the activity drops the service.
        if (activity.cameraService != null) {
            activity.cameraService.hostActivity = null;
        }
        activity.cameraService = null;
    }
}
