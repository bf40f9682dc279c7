package app.livingroom;

/**
 * What took the viewer out of watch-and-scroll: popping the video out, or the exit dialog.
 */
public final class WatchAndScrollTrigger {
    public static final Integer POPOUT = 0;
    public static final Integer EXIT_DIALOG = 1;

    private WatchAndScrollTrigger() {
    }
}
