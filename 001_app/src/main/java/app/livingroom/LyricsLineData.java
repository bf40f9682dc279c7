package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The lyrics lines of a song clip: startOffset and duration, in milliseconds, place the clip in
 * the song.
 */
public final class LyricsLineData {
    public final ImmutableList lines;
    public final int startOffset;
    public final int duration;

    public LyricsLineData(ImmutableList lines, int startOffset, int duration) {
        this.lines = lines;
        this.startOffset = startOffset;
        this.duration = duration;
    }
}
