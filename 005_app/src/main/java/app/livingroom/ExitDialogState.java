/*
 * Whether the exit dialog is shown; NOT_SHOWING is GameshowState's default.
 */
package app.livingroom;

public enum ExitDialogState {
    NOT_SHOWING,
    SHOWING
}
