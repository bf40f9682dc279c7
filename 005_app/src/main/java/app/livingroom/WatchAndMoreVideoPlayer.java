package app.livingroom;

import android.view.View;

/**
 * The player view of the watch-and-more panel, as its root view and controllers see it: the new
 * player's view or the legacy rich video player.
 */
public interface WatchAndMoreVideoPlayer {
    /** The video's size on screen; null before a video is set up. */
    ImageDimensions getVideoSize();

    void setupFullscreenButtonClickHandler(View.OnClickListener handler);
}
