package com.facebook.spherical.util;

/**
 * A rotation quaternion of the spherical viewers. Angles are in degrees; Euler angles are roll
 * (about z), pitch (about x) and yaw (about y), at indexes 0 to 2, for a rotation built as
 * yaw * pitch * roll.
 */
public final class Quaternion {
    public float w;
    public float x;
    public float y;
    public float z;

    public Quaternion() {
        this(1.0f, 0.0f, 0.0f, 0.0f);
    }

    public Quaternion(float w, float x, float y, float z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Turns this into its conjugate, the inverse of a unit rotation. */
    public void A00() {
        x = -x;
        y = -y;
        z = -z;
    }

    /** Sets this to a rotation of angle degrees about the axis (ax, ay, az). */
    public void A01(float angle, float ax, float ay, float az) {
        float length = (float) Math.sqrt(ax * ax + ay * ay + az * az);
        if (length == 0.0f) {
            w = 1.0f;
            x = 0.0f;
            y = 0.0f;
            z = 0.0f;
            return;
        }
        double half = Math.toRadians(angle) / 2.0d;
        float s = (float) Math.sin(half) / length;
        w = (float) Math.cos(half);
        x = ax * s;
        y = ay * s;
        z = az * s;
    }

    /** Copies the other quaternion into this. */
    public void A02(Quaternion other) {
        w = other.w;
        x = other.x;
        y = other.y;
        z = other.z;
    }

    /** Multiplies this by the other on the right: this = this * other. */
    public void A03(Quaternion other) {
        set(w, x, y, z, other.w, other.x, other.y, other.z);
    }

    /** Multiplies this by the other on the left: this = other * this. */
    public void A04(Quaternion other) {
        set(other.w, other.x, other.y, other.z, w, x, y, z);
    }

    /** Sets this to the spherical blend of from and to: 0 gives from, 1 gives to. */
    public void A05(Quaternion from, Quaternion to, float t) {
        float tw = to.w;
        float tx = to.x;
        float ty = to.y;
        float tz = to.z;
        float dot = from.w * tw + from.x * tx + from.y * ty + from.z * tz;
        if (dot < 0.0f) {
            dot = -dot;
            tw = -tw;
            tx = -tx;
            ty = -ty;
            tz = -tz;
        }
        float a;
        float b;
        if (dot > 0.9995f) {
            a = 1.0f - t;
            b = t;
        } else {
            double theta = Math.acos(dot);
            double sin = Math.sin(theta);
            a = (float) (Math.sin((1.0f - t) * theta) / sin);
            b = (float) (Math.sin(t * theta) / sin);
        }
        w = a * from.w + b * tw;
        x = a * from.x + b * tx;
        y = a * from.y + b * ty;
        z = a * from.z + b * tz;
        float length = (float) Math.sqrt(w * w + x * x + y * y + z * z);
        if (length > 0.0f) {
            w /= length;
            x /= length;
            y /= length;
            z /= length;
        }
    }

    /** Writes roll, pitch and yaw in degrees into angles[0..2]. */
    public void A06(float[] angles) {
        float m12 = 2.0f * (y * z - w * x);
        float m02 = 2.0f * (x * z + w * y);
        float m22 = 1.0f - 2.0f * (x * x + y * y);
        float m10 = 2.0f * (x * y + w * z);
        float m11 = 1.0f - 2.0f * (x * x + z * z);
        angles[0] = (float) Math.toDegrees(Math.atan2(m10, m11));
        angles[1] = (float) Math.toDegrees(Math.asin(Math.max(-1.0f, Math.min(1.0f, -m12))));
        angles[2] = (float) Math.toDegrees(Math.atan2(m02, m22));
    }

    /** Writes this rotation as a column-major 4x4 matrix into matrix[0..15]. */
    public void A07(float[] matrix) {
        float xx = x * x;
        float yy = y * y;
        float zz = z * z;
        float xy = x * y;
        float xz = x * z;
        float yz = y * z;
        float wx = w * x;
        float wy = w * y;
        float wz = w * z;
        matrix[0] = 1.0f - 2.0f * (yy + zz);
        matrix[1] = 2.0f * (xy + wz);
        matrix[2] = 2.0f * (xz - wy);
        matrix[3] = 0.0f;
        matrix[4] = 2.0f * (xy - wz);
        matrix[5] = 1.0f - 2.0f * (xx + zz);
        matrix[6] = 2.0f * (yz + wx);
        matrix[7] = 0.0f;
        matrix[8] = 2.0f * (xz + wy);
        matrix[9] = 2.0f * (yz - wx);
        matrix[10] = 1.0f - 2.0f * (xx + yy);
        matrix[11] = 0.0f;
        matrix[12] = 0.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 1.0f;
    }

    private void set(float aw, float ax, float ay, float az, float bw, float bx, float by, float bz) {
        w = aw * bw - ax * bx - ay * by - az * bz;
        x = aw * bx + ax * bw + ay * bz - az * by;
        y = aw * by - ax * bz + ay * bw + az * bx;
        z = aw * bz + ax * by - ay * bx + az * bw;
    }
}
