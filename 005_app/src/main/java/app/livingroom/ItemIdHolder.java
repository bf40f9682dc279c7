/*
 * Mutable id holder read by the EditorItem constructor.
 */
package app.livingroom;

public final class ItemIdHolder {
    public String id = "";
}
