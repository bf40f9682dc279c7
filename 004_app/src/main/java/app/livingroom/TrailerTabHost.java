package app.livingroom;

/**
 * A permalink screen with tabs under a trailer header: which tab shows, whether a trailer can play,
 * and the listener that fades the header as the tab content scrolls.
 */
public interface TrailerTabHost {
    int getCurrentTab();

    boolean isTrailerSupported();

    FadingHeaderListener createTrailerScrollListener();
}
