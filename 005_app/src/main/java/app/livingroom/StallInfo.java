package app.livingroom;

/**
 * The stalls of a playback so far: their total time in seconds, how many there were, whether the
 * player stalls now, and the first and last of them (null when there was none).
 */
public final class StallInfo {
    public final float stallTimeSec;
    public final int stallCount;
    public final boolean isStalling;
    public final StallEvent firstStall;
    public final StallEvent lastStall;

    public StallInfo(float stallTimeSec, int stallCount, boolean isStalling, StallEvent firstStall, StallEvent lastStall) {
        this.stallTimeSec = stallTimeSec;
        this.stallCount = stallCount;
        this.isStalling = isStalling;
        this.firstStall = firstStall;
        this.lastStall = lastStall;
    }
}
