package app.livingroom;

/** The pager moved to another page. */
public final class PageChangeEvent {
    public int page;
}
