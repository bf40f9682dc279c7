package app.livingroom;

import android.content.Context;

import com.facebook.spherical.util.Quaternion;

/**
 * A panorama controller moved by touch and yaw input only, with no motion sensor. Yaw input after
 * the first is spread over smoothingSteps frames.
 */
public class ManualPanoramaViewController extends PanoramaViewController {
    public float pitch;
    public float yaw;
    public float startPitch;
    public float startYaw;
    public float targetPitch;
    public float targetYaw;
    public boolean hasYawInput;
    public Float lastYawInput;
    public float pendingPitchDelta;
    public float pendingYawDelta;
    public int remainingSmoothingSteps;
    public int smoothingSteps = 10;
    public final Quaternion yawRotation = new Quaternion();

    public ManualPanoramaViewController(Context context) {
        super(context);
    }

    /** Turns the view; a touch drops whatever smoothed input is still pending. */
    public final void rotate(float pitchDelta, float yawDelta, boolean touch) {
        if (touch) {
            pendingPitchDelta = 0.0F;
            pendingYawDelta = 0.0F;
            remainingSmoothingSteps = 0;
        }
        pitch = Math.max(-90.0F, Math.min(90.0F, pitch + pitchDelta));
        yaw += yawDelta;
    }

    @Override
    public void updateScroll() {
        super.updateScroll();
        if (remainingSmoothingSteps > 0) {
            remainingSmoothingSteps--;
            rotate(pendingPitchDelta / smoothingSteps, pendingYawDelta / smoothingSteps, false);
        }
    }
}
