package app.livingroom;

/** A watch-and-more session that browses a page beside its video, with the browser it opened. */
public abstract class WatchAndBrowseState implements WatchAndMoreSession {
    public WatchAndBrowseSession browserSession;
}
