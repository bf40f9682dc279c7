package app.livingroom;

/**
 * A player task that runs once at a point of the video: msBeforeEnd before the end (trigger type
 * 1), at positionMs (type 2), or inside the window from startFraction to endFraction of its length
 * (type 0).
 */
public abstract class PositionTask implements VideoPollMarker, Runnable {
    public Integer triggerType = Ordinals.ZERO;
    public int msBeforeEnd;
    public int positionMs;
    public float startFraction;
    public float endFraction = 1.0F;
}
