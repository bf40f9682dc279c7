package app.livingroom;

/** Scrolls a host's list, keeping what is scrolled to clear of the host's header. */
public final class ScrollHandler {
    public Scroller scroller;
    public ScrollableHost host;
}
