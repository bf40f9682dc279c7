package app.livingroom;

/**
 * The kinds of action an event's state reducers receive. No file names a kind: CreateDialogLogger
 * only tells the logging kind by its ordinal (47), so no constant is written.
 */
public enum ActionKind {
}
