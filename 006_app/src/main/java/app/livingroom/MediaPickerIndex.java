/*
 * Mutable box holding one int index, with no logic.
 */
package app.livingroom;

public final class MediaPickerIndex {
    public int index;
}
