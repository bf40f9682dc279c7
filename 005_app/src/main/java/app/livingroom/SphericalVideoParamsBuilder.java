package app.livingroom;

/** What a 360 video is shown with: its projection, sound layout and the view it starts at, in degrees. */
public final class SphericalVideoParamsBuilder {
    public RenderMode renderMode;
    public AudioChannelLayout audioChannelLayout;
    public float yaw;
    public float pitch;
    public int roll;
}
