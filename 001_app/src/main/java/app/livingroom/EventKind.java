package app.livingroom;

/** What kind of work a frame metric key stands for. */
public enum EventKind {
    LAYOUT
}
