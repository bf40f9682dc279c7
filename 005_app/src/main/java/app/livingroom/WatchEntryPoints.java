package app.livingroom;

/** How a watch-and-more player can be left: dismissed by a swipe, or closed with a button of either kind. */
public final class WatchEntryPoints {
    public static final Integer DISMISSIBLE = new Integer(6100);
    public static final Integer CLOSABLE = new Integer(6101);
    public static final Integer CLOSABLE_ALTERNATE = new Integer(6102);

    private WatchEntryPoints() {
    }
}
