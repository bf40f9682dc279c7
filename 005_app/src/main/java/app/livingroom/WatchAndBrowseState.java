package app.livingroom;

import android.view.View;

/** A watch-and-more session that browses a page beside its video, with the browser it opened. */
public abstract class WatchAndBrowseState implements WatchAndMoreSession {
    public WatchAndBrowseSession browserSession;
    /** What the page's install button does, and where its clicks are logged. */
    public View.OnClickListener clickListener;
    public WatchAndMoreEventLogger eventLogger;
    public LogContext logContext;
    /** Holds the config reader the install call to action is read from. */
    public ScopedInstanceHolder configHolder;
    /** Whether the page's header shows only its top edge over the video. */
    public boolean headerPeeking;
    /** Whether the page's header has been moved off the screen. */
    public boolean headerOffscreen;
}
