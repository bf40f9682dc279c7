/*
 * Timing inputs and per-offset results for the lyrics reveal. drawAt reads startOffset,
 * leftPadding as the fade-in and durationMs as the fade-out. It then overwrites lineIndex,
 * wordCount (the line's duration), phase, progress and the word state in place.
 */
package app.livingroom;

public final class RevealState {
    public final LyricsStickerModel source;
    public final int startOffset;
    public final int leftPadding;
    public final int durationMs;
    public int lineIndex;
    public int wordCount;
    public float progress;
    public Integer phase;
    public WordRevealState wordRevealState = new WordRevealState();

    public RevealState(LyricsStickerModel source, int startOffset, int leftPadding, int durationMs) {
        super();
        this.source = source;
        this.startOffset = startOffset;
        this.leftPadding = leftPadding;
        this.durationMs = durationMs;
        this.wordRevealState.wordIndex = 0;
        this.wordRevealState.fraction = 0F;
    }
}
