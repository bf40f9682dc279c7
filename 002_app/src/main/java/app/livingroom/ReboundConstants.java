package app.livingroom;

/** Buffer biases of the rebound pager: which side of the current page extra pages are kept on. */
public final class ReboundConstants {
    public static final int BIAS_START = 0;
    public static final int BIAS_CENTER = 1;
    public static final int BIAS_END = 2;

    private ReboundConstants() {
    }
}
