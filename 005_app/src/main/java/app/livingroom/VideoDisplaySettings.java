package app.livingroom;

/** How a video is shown in its player: cropped to fill the box or fitted in it, and centred or not. */
public final class VideoDisplaySettings {
    public boolean cropToFit;
    public boolean centered = true;
}
