package app.livingroom;

import android.content.Context;

import com.facebook.spherical.util.Quaternion;

/**
 * A panorama controller that follows the device's rotation sensor; touch turns the view on top of
 * it, yaw about the vertical axis and pitch about the view's own horizontal axis.
 */
public class SensorPanoramaViewController extends PanoramaViewController {
    /** Turns the sensor frame (z up) into the viewer's frame (y up). */
    public static final Quaternion frameCorrection = correction();
    public final Quaternion deviceRotation = new Quaternion();
    public final Quaternion tempRotation = new Quaternion();
    public final Quaternion pitchRotation = new Quaternion();
    public final Quaternion yawRotation = new Quaternion();
    public final Quaternion startPitchRotation = new Quaternion();
    public final Quaternion startYawRotation = new Quaternion();
    public final Quaternion targetPitchRotation = new Quaternion();
    public final Quaternion targetYawRotation = new Quaternion();
    public float targetPitch;
    public float targetYaw;
    public float lastPitch;
    public float lastYaw;

    public SensorPanoramaViewController(Context context) {
        super(context);
    }

    private static Quaternion correction() {
        Quaternion quaternion = new Quaternion();
        quaternion.A01(-90.0F, 1.0F, 0.0F, 0.0F);
        return quaternion;
    }

    @Override
    public void onSensorRotation(Quaternion quaternion, long timestamp) {
        super.onSensorRotation(quaternion, timestamp);
        if (sensorEnabled) {
            deviceRotation.A02(quaternion);
        }
    }

    public void rotateBy(float pitchDelta, float yawDelta) {
        Quaternion quaternion = tempRotation;
        quaternion.A01(pitchDelta, 1.0F, 0.0F, 0.0F);
        pitchRotation.A03(quaternion);
        quaternion.A01(yawDelta, 0.0F, 1.0F, 0.0F);
        yawRotation.A04(quaternion);
    }
}
