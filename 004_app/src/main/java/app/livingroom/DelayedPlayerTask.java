package app.livingroom;

/**
 * Work a video player runs at a point of its playback. Built from milliseconds, it fires at that
 * position, or that long before the end when fromEnd is set; built from two fractions, it fires
 * when playback reaches the first and only while it has not passed the second.
 */
public abstract class DelayedPlayerTask implements Runnable, VideoPollMarker {
    public final Integer type;
    public final int absoluteMs;
    public final int offsetMs;
    public final float startFraction;
    public final float endFraction;

    public DelayedPlayerTask(int positionMs, boolean fromEnd) {
        this.type = fromEnd ? MediaItemType.FROM_END : MediaItemType.ABSOLUTE;
        this.absoluteMs = fromEnd ? 0 : positionMs;
        this.offsetMs = fromEnd ? positionMs : 0;
        this.startFraction = 0.0f;
        this.endFraction = 1.0f;
    }

    public DelayedPlayerTask(float startFraction, float endFraction) {
        this.type = MediaItemType.DEFAULT;
        this.absoluteMs = 0;
        this.offsetMs = 0;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
    }
}
