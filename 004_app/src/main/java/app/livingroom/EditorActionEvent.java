/*
 * Event payload that carries the editor action id for dispatch.
 */
package app.livingroom;

public final class EditorActionEvent {
    public int actionType;
}
