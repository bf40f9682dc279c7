/*
 * Progress of the late dialog; UNSET is the default that GameshowState reports when the field is
 * absent.
 */
package app.livingroom;

public enum LateDialogState {
    UNSET,
    SHOWING,
    SKIPPED_OR_DISMISSED
}
