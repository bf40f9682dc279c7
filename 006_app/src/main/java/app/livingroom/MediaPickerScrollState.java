/*
 * Mutable bag of scroll positions, counts and an untyped tag, with no logic.
 */
package app.livingroom;

public final class MediaPickerScrollState {
    public int firstVisible;
    public int lastVisible;
    public int offset;
    public int pending;
    public Object tag;
    public int total;
}
