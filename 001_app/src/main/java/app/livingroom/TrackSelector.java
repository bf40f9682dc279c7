package app.livingroom;

import com.google.android.exoplayer2.Format;

import java.util.Map;

/** Chooses a playback's track format (into the selection) and the format to prefetch. */
public interface TrackSelector {
    void selectTracks(long playbackPositionUs, Format[] formats, TrackSelection currentSelection, long bufferedDurationUs,
            Map bandwidthEstimates, boolean isSurfaceView, TrackSelectionOverrides overrides, boolean isLive,
            Object extra, long extra2);

    Format selectPrefetchFormat(Format[] formats);
}
