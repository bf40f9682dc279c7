package app.livingroom;

/**
 * One component's span of viewing: the origin it is logged under, when the running span started
 * (0 while none runs), and the time viewed so far.
 */
public final class DurationState {
    public PlayerOrigin origin;
    public long startTime;
    public long totalMs;
}
