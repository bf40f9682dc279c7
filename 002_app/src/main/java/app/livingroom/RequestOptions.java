package app.livingroom;

/** How a live comment request is prepared. */
public final class RequestOptions {
    /** The default preparation: no option set. */
    public static final Integer DEFAULT = 0;

    private RequestOptions() {
    }
}
