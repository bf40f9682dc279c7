/*
 * Holds one media edit's counts, flags and ids as plain mutable fields; each boxed Integer count
 * stays null until it is set.
 */
package app.livingroom;

public final class MediaEditingAnalyticsBuilder {
    public Integer effectCount;
    public Integer filterCount;
    public boolean hasDoodle;
    public boolean hasEffect;
    public boolean hasSource;
    public boolean isMuted;
    public Integer stickerCount;
    public Integer textCount;
    public Integer trimDuration;
    public Integer videoDuration;
    public String overlayInfo;
    public String videoEditingId;
}
