/*
 * Clear-button visibility modes; the invite screen uses WHILE_EDITING.
 */
package app.livingroom;

public enum ClearButtonMode {
    NEVER,
    WHILE_EDITING,
    ALWAYS
}
