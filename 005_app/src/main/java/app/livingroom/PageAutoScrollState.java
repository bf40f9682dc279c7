package app.livingroom;

/**
 * The auto-scroll of a paged section: whether it runs and the page it last moved to (-1 before
 * the first move).
 */
public final class PageAutoScrollState {
    public boolean running;
    public int position = -1;
}
