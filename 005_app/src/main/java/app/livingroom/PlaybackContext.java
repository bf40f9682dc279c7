package app.livingroom;

import android.content.res.Resources;

/** What a playback's events are made with: the resources of the view the video plays in. */
public final class PlaybackContext {
    public final Resources resources;

    public PlaybackContext(Resources resources) {
        this.resources = resources;
    }
}
