/*
 * Forwards a rotation result and logs the resulting orientation.
 */
package app.livingroom;

// Rotation Callback
public final class RotationCallback  implements ResultCallback4 {

    public final ResultCallback4 callback;
    public final PendingSession device;
    public final int rotation;

    public RotationCallback(ResultCallback4 cb, PendingSession camera, int rot) {
        this.callback = cb;
        this.device = camera;
        this.rotation = rot;
    }

    @Override
    public void onResult(Object obj) {
        // The caller is told first. Then the logger's extras are given an orientation and the
        // event is logged.
        this.callback.onResult(null);
        CameraLogger.Extras event = this.device.getLogger().getExtras();
        String orientation;
        // Rotation 1 or 3 gives "landscape". Any other value, such as 0, 2 or an unexpected 5,
        // gives "portrait".
        if (this.rotation == 1 || this.rotation == 3) {
            orientation = "landscape";
        } else {
            orientation = "portrait";
        }
        event.orientation = orientation;
        this.device.getLogger().logEvent("rotate_camera");
    }

    @Override
    public void onFailure(Throwable th) {
        this.callback.onFailure(th);
    }
}
