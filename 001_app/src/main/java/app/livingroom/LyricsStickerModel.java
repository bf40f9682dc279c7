package app.livingroom;

import com.facebook.inspiration.music.models.MusicLyricsLineModel;
import com.google.common.collect.ImmutableList;

/**
 * What a lyrics sticker shows: the clip's lyrics, the text colour, and whether words are revealed
 * one by one (only possible when every line carries word timings).
 */
public final class LyricsStickerModel {
    public final LyricsLineData lyrics;
    public final int textColor;
    public final boolean wordRevealEnabled;
    public final boolean hasWordTimings;

    public LyricsStickerModel(LyricsLineData lyrics, int textColor, boolean wordRevealEnabled) {
        this.lyrics = lyrics;
        this.textColor = textColor;
        this.wordRevealEnabled = wordRevealEnabled;
        boolean timed = lyrics.lines != null && !lyrics.lines.isEmpty();
        if (timed) {
            for (Object line : lyrics.lines) {
                ImmutableList wordOffsets = ((MusicLyricsLineModel) line).wordOffsets;
                if (wordOffsets == null || wordOffsets.isEmpty()) {
                    timed = false;
                    break;
                }
            }
        }
        this.hasWordTimings = timed;
    }

    public final int getLineCount() {
        return this.lyrics.lines == null ? 0 : this.lyrics.lines.size();
    }

    public final int getLineStartOffset(int index) {
        return ((MusicLyricsLineModel) this.lyrics.lines.get(index)).startOffset;
    }
}
