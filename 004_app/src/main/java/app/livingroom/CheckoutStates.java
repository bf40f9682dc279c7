package app.livingroom;

/**
 * The steps of a movies checkout, and the states its events are logged in. Steps are compared by
 * identity, so each is one Integer instance.
 */
public final class CheckoutStates {
    public static final Integer STATE_SCREEN = new Integer(0);
    public static final Integer STATE_SEATMAP = new Integer(1);
    public static final Integer STATE_LOYALTY = new Integer(2);
    /** Leaving the checkout for the showtime's page. */
    public static final Integer STATE_EXTERNAL_URI = new Integer(3);
    /** Going back one step. */
    public static final Integer STATE_BACK = new Integer(4);
}
