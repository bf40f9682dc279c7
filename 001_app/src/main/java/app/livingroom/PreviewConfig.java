package app.livingroom;

/**
 * How a track's preview shows and plays: its play button, controls, caption, corner radii, and
 * whether it starts by itself and plays muted.
 */
public final class PreviewConfig {
    public boolean autoPlay;
    public boolean showPlayButton;
    public boolean showControls;
    public boolean showCaption;
    public boolean muted;
    public ImageSizeOptions cornerRadii;
}
