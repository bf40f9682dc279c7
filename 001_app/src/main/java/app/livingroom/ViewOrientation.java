package app.livingroom;

/**
 * Where a spherical photo or video is looked at: yaw, pitch and roll in degrees and the vertical
 * field of view.
 */
public final class ViewOrientation {
    public float yaw;
    public float pitch;
    public float roll;
    public float fov;

    public void copyFrom(ViewOrientation other) {
        this.yaw = other.yaw;
        this.pitch = other.pitch;
        this.roll = other.roll;
        this.fov = other.fov;
    }

    public void set(ViewOrientation other) {
        copyFrom(other);
    }
}
