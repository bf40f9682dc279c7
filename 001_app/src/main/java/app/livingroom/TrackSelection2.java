package app.livingroom;

import com.google.android.exoplayer2.Format;

import java.util.List;

/**
 * The tracks of a group a player may play, in selection order, and which one it plays now.
 */
public interface TrackSelection2 {
    int length();

    Format getFormat(int index);

    /** The index in the track group of the selection's index-th track. */
    int getIndexInTrackGroup(int index);

    /** The selection's index of the format; -1 when it is not selected. */
    int indexOf(Format format);

    int getSelectedIndex();

    Format getSelectedFormat();

    int getSelectionReason();

    Object getSelectionData();

    void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs);

    /** How many of the queued chunks to keep. */
    int evaluateQueueSize(long playbackPositionUs, List queue);

    /** Keeps the track from being selected for blacklistDurationMs; false when it is the last one left. */
    boolean blacklist(int index, long blacklistDurationMs);
}
