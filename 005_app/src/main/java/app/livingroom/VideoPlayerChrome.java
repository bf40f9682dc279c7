package app.livingroom;

/**
 * The controls shown with a video player view, outside the player itself: its visible seek bar.
 */
public final class VideoPlayerChrome {
    public MediaSeekBarView seekBarView;
}
