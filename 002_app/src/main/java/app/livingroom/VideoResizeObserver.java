package app.livingroom;

import android.view.View;

/**
 * Resizes the living room's video while a guest invite shows: the video takes half the width
 * beside the invite and the full width again once it is gone.
 */
public final class VideoResizeObserver extends CtaStateObserver {
    /** The container the player's video is drawn in. */
    public final View videoContainer;

    public VideoResizeObserver(View videoContainer) {
        this.videoContainer = videoContainer;
    }
}
