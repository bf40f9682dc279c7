/*
 * Picks one track of a fixed group from a running bandwidth estimate, skipping tracks whose
 * blacklist time has not yet passed. Bandwidth samples replace the estimate, and
 * updateSelectedTrack or selectTrack re-run the pick against the clock. blacklist marks a track
 * unusable for a while and re-picks at once if that track was selected. The first pick is made in
 * the constructor, so getSelectedIndex is valid from the start, and the reason turns adaptive once
 * a re-pick lands on another track.
 */
package app.livingroom;

import android.os.SystemClock;

import com.google.android.exoplayer2.Format;

import java.util.List;

/**
 * Selects, among its tracks ordered from the highest bitrate down, the highest one that fits in
 * three quarters of the measured bandwidth and is not blacklisted; the lowest one when none fits.
 */
public final class AdaptiveTrackSelection implements TrackSelection2 {
    /**
     * Estimate in bits per second used until the first sample arrives; three quarters of it,
     * 750000, is the budget for the constructor's pick.
     */
    public static final long DEFAULT_BITRATE_ESTIMATE = 1000000L;
    public static final float BANDWIDTH_FRACTION = 0.75f;
    public static final int REASON_INITIAL = 0;
    public static final int REASON_ADAPTIVE = 3;

    private final int[] tracks;
    private final Format[] formats;
    /**
     * Elapsed-realtime instant until which each format is skipped; the initial 0 means never
     * blacklisted.
     */
    private final long[] blacklistUntilMs;
    private long bitrateEstimate = DEFAULT_BITRATE_ESTIMATE;
    private int selectedIndex;
    private int selectionReason = REASON_INITIAL;

    public AdaptiveTrackSelection(int[] tracks, Format[] formats) {
        this.tracks = tracks;
        this.formats = formats;
        this.blacklistUntilMs = new long[formats.length];
        this.selectedIndex = determineIdealSelectedIndex(SystemClock.elapsedRealtime());
    }

    /** A measured transfer: bytes loaded in durationMs. */
    public final void onBandwidthSample(long bytes, long durationMs) {
        if (durationMs > 0L) {
            // Turns bytes per millisecond into bits per second: 250000 bytes over 1000 ms gives
            // 2000000, so formats up to 1500000 now fit. A zero or negative duration keeps the old
            // estimate and avoids dividing by zero.
            this.bitrateEstimate = bytes * 8000L / durationMs;
        }
    }

    /**
     * Returns the first allowed format whose A04 is within the budget; if none fits, the last
     * allowed index scanned, or 0 when every track is blacklisted.
     */
    private int determineIdealSelectedIndex(long nowMs) {
        long effectiveBitrate = (long) (this.bitrateEstimate * BANDWIDTH_FRACTION);
        int lowestAllowed = 0;
        for (int i = 0; i < this.formats.length; i++) {
            if (this.blacklistUntilMs[i] <= nowMs) {
                if (this.formats[i].A04 <= effectiveBitrate) {
                    return i;
                }
                lowestAllowed = i;
            }
        }
        return lowestAllowed;
    }

    /** Selects the track for the next chunk of a DASH chunk source. */
    public final void selectTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, DashChunkSource source, MediaChunk previous,
            long loadPositionUs, boolean chunkPending, boolean lastSegmentMissing, boolean representationsOutOfSync) {
        // While a chunk of the current track is still wanted (initialization pending), the track stays.
        if (chunkPending && previous != null) {
            return;
        }
        updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs);
    }

    @Override
    public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs) {
        int previous = this.selectedIndex;
        this.selectedIndex = determineIdealSelectedIndex(SystemClock.elapsedRealtime());
        // Only a real change of track marks the reason adaptive; re-picking the same track leaves
        // the reason as it was.
        if (this.selectedIndex != previous) {
            this.selectionReason = REASON_ADAPTIVE;
        }
    }

    @Override
    public final int length() {
        return this.tracks.length;
    }

    @Override
    public final Format getFormat(int index) {
        return this.formats[index];
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        return this.tracks[index];
    }

    @Override
    public final int indexOf(Format format) {
        for (int i = 0; i < this.formats.length; i++) {
            // Identity is tried first as a quick match; -1 means the format is not in this
            // selection.
            if (this.formats[i] == format || this.formats[i].equals(format)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final Format getSelectedFormat() {
        return this.formats[this.selectedIndex];
    }

    @Override
    public final int getSelectionReason() {
        return this.selectionReason;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final int evaluateQueueSize(long playbackPositionUs, List queue) {
        // Keeps every queued chunk, so re-evaluation never discards any.
        return queue.size();
    }

    @Override
    public final boolean blacklist(int index, long blacklistDurationMs) {
        long nowMs = SystemClock.elapsedRealtime();
        boolean othersAllowed = false;
        // Looks for another track not blacklisted right now; with none, the request is refused so
        // at least one track stays selectable.
        for (int i = 0; i < this.formats.length && !othersAllowed; i++) {
            othersAllowed = i != index && this.blacklistUntilMs[i] <= nowMs;
        }
        if (!othersAllowed) {
            return false;
        }
        // Taking the max stops a shorter blacklist from cutting an earlier, longer one.
        this.blacklistUntilMs[index] = Math.max(this.blacklistUntilMs[index], nowMs + blacklistDurationMs);
        if (this.selectedIndex == index) {
            // The selection must move off the track just blacklisted, or playback would keep using
            // it.
            this.selectedIndex = determineIdealSelectedIndex(nowMs);
        }
        return true;
    }
}
