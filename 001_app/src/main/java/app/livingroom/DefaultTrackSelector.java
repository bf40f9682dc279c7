/*
 * Implements TrackSelector by scanning the offered formats once: playback gets the format with the
 * largest A04, prefetch the one with the smallest; every other selection input is ignored.
 */
package app.livingroom;

import com.google.android.exoplayer2.Format;

import java.util.Map;

/** Picks the highest-bitrate format to play and the lowest-bitrate one to prefetch. */
public final class DefaultTrackSelector implements TrackSelector {
    @Override
    public final void selectTracks(long playbackPositionUs, Format[] formats, TrackSelection currentSelection, long bufferedDurationUs, Map bandwidthEstimates, boolean isSurfaceView, TrackSelectionOverrides overrides, boolean isLive, Object extra, long extra2) {
        Format best = null;
        for (Format format : formats) {
            // Strict comparison keeps the first of equal values; with A04 values {500, 800, 800}
            // the first 800 wins.
            if (best == null || format.A04 > best.A04) {
                best = format;
            }
        }
        // With no formats the current selection is left unchanged.
        if (best != null) {
            currentSelection.selectedFormat = best;
        }
    }

    @Override
    public final Format selectPrefetchFormat(Format[] formats) {
        Format lowest = null;
        for (Format format : formats) {
            if (lowest == null || format.A04 < lowest.A04) {
                lowest = format;
            }
        }
        // Null when the array is empty.
        return lowest;
    }
}
