/*
 * Holds a mutable reference to a search text field.
 */
package app.livingroom;

public final class EditorActionHolder {
    public SearchEditText action;
}
