package app.livingroom;

/**
 * The controller a watch-and-browse header's clicks go to: the state of the session the header
 * belongs to.
 */
public final class HeaderClickHost {
    public final WatchAndBrowseState state;

    public HeaderClickHost(WatchAndBrowseState state) {
        this.state = state;
    }
}
