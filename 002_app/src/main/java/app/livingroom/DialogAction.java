package app.livingroom;

/**
 * An enumeration of actions which a rapid reporting dialog might need to perform.
 */
public enum DialogAction {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes those values.
     */
    SUBMIT_ACTION, CLOSE_ACTION, CANCEL_ACTION;
}
