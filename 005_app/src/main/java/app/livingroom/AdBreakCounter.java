package app.livingroom;

/**
 * How many ad breaks a video's session has played; dirty once a break is pending that the count
 * does not hold yet.
 */
public final class AdBreakCounter {
    public int count;
    public boolean dirty;
}
