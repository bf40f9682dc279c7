package app.livingroom;

import android.content.Context;

import com.facebook.spherical.util.Quaternion;

/**
 * A sensor controller that keeps touch and target turns as pitch and yaw offsets added to the
 * sensor's Euler angles, so the view never rolls away from the horizon.
 */
public class EulerSensorPanoramaViewController extends SensorPanoramaViewController {
    /** Brings a drag turned into the device frame back to the viewer's axes. */
    public static final Quaternion dragAxisCorrection = dragCorrection();
    public final Quaternion scratchRotation = new Quaternion();
    public final Quaternion eulerRotation = new Quaternion();
    public float sensorPitch;
    public float pitchOffset;
    public float yawOffset;
    public float pitchDragOffset;
    public float yawDragOffset;
    public float startPitchOffset;
    public float startYawOffset;
    public float targetPitchOffset;
    public float targetYawOffset;

    public EulerSensorPanoramaViewController(Context context) {
        super(context);
    }

    private static Quaternion dragCorrection() {
        Quaternion quaternion = new Quaternion();
        quaternion.A01(90.0F, 1.0F, 0.0F, 0.0F);
        return quaternion;
    }

    @Override
    public void rotateBy(float pitchDelta, float yawDelta) {
        pitchDragOffset += pitchDelta;
        yawDragOffset += yawDelta;
    }
}
