package app.livingroom;

/** Which surface a drawer list stands on, for what its rows are. */
public enum ListSurface {
    EVENTS
}
