package app.livingroom;

/**
 * Mutable holder for a single count, which starts at zero.
 */
public final class MediaPickerCount {
    public int count;
    /** The position of the first item in view. */
    public int firstVisibleIndex;
}
