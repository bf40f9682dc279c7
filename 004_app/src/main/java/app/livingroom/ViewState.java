package app.livingroom;

/** The state of a timed view that a quick event reports: 0 none, 1 started, 3 paused, 4 stopped, 5 ended. */
public final class ViewState {
    public int value;
}
