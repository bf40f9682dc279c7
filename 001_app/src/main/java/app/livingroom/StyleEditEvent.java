package app.livingroom;

/** The style picker events of the text tool that are logged. */
public enum StyleEditEvent {
    styleChanged
}
