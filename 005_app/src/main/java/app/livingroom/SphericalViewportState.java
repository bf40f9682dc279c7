package app.livingroom;

/** Where a spherical video looks: its yaw and pitch in degrees and its field of view. */
public final class SphericalViewportState {
    public float yaw;
    public float pitch;
    public float fieldOfView;
}
