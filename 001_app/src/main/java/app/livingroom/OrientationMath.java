package app.livingroom;

import com.facebook.spherical.util.Quaternion;

/**
 * Angle arithmetic of the spherical photo and video viewers. Angles are in degrees: yaw turns
 * round the vertical axis, pitch looks up (positive) or down, and fov is the vertical field of
 * view.
 */
public final class OrientationMath {
    /** Scratch buffers shared by every viewer; used on the render thread only. */
    public static final Quaternion scratch = new Quaternion();
    public static final float[] eulerScratch = new float[3];
    /**
     * Multiplied onto a device rotation on the right, so that the Euler angles of an upright
     * device, which looks along its own -z, read as the viewer's yaw and pitch.
     */
    public static final Quaternion axisCorrection = axisAngle(90.0f, 1.0f, 0.0f, 0.0f);

    private OrientationMath() {
    }

    /** The angle between the directions two orientations look in; roll does not move it. */
    public static float angleBetween(ViewOrientation a, ViewOrientation b) {
        double pitchA = Math.toRadians(a.pitch);
        double pitchB = Math.toRadians(b.pitch);
        double yawA = Math.toRadians(a.yaw);
        double yawB = Math.toRadians(b.yaw);
        double dot = Math.cos(pitchA) * Math.cos(pitchB) * Math.cos(yawA - yawB) + Math.sin(pitchA) * Math.sin(pitchB);
        return (float) Math.toDegrees(Math.acos(Math.max(-1.0d, Math.min(1.0d, dot))));
    }

    public static float angularDistance(ViewOrientation a, ViewOrientation b) {
        return angleBetween(a, b);
    }

    /** How far apart two orientations are in yaw, pitch and roll together; yaw the short way round. */
    public static float distance(ViewOrientation a, ViewOrientation b) {
        float yaw = normalizeYaw(a.yaw - b.yaw, false);
        float pitch = a.pitch - b.pitch;
        float roll = a.roll - b.roll;
        return (float) Math.sqrt(yaw * yaw + pitch * pitch + roll * roll);
    }

    /** The horizontal field of view of a view with this vertical one and width / height aspect. */
    public static float horizontalFov(float verticalFov, float aspectRatio) {
        double halfVertical = Math.toRadians(verticalFov) / 2.0d;
        return (float) Math.toDegrees(2.0d * Math.atan(Math.tan(halfVertical) * aspectRatio));
    }

    /** Into [0, 360) when positive, else into (-180, 180]. */
    public static float normalizeYaw(float yaw, boolean positive) {
        float normalized = yaw % 360.0f;
        if (normalized < 0.0f) {
            normalized += 360.0f;
        }
        if (!positive && normalized > 180.0f) {
            normalized -= 360.0f;
        }
        return normalized;
    }

    /** Into [-90, 90]: looking past straight up or down folds back over the top. */
    public static float normalizePitch(float pitch) {
        float normalized = normalizeYaw(pitch, false);
        if (normalized > 90.0f) {
            return 180.0f - normalized;
        }
        if (normalized < -90.0f) {
            return -180.0f - normalized;
        }
        return normalized;
    }

    /** The rotation that undoes a display rotation (Surface.ROTATION_0 to ROTATION_270). */
    public static Quaternion rotationForDisplay(int rotation) {
        return axisAngle(-90.0f * rotation, 0.0f, 0.0f, 1.0f);
    }

    private static Quaternion axisAngle(float angle, float x, float y, float z) {
        Quaternion quaternion = new Quaternion();
        quaternion.A01(angle, x, y, z);
        return quaternion;
    }
}
