package app.livingroom;

/** Whether a story's text has been expanded past its "see more". */
public final class ExpandState {
    public boolean expanded;
}
