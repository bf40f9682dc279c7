package app.livingroom;

import com.google.common.base.Preconditions;

/**
 * One entry of a media pipeline's effect list: the renderer it draws with. The pipeline skips a
 * wrapper whose track is not enabled.
 */
public final class MediaTrackWrapper {
    public final MediaTrack track;

    public MediaTrackWrapper(MediaTrack track) {
        this.track = Preconditions.checkNotNull(track);
    }
}
