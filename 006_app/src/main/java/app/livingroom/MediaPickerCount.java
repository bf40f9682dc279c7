package app.livingroom;

/**
 * Mutable holder for a single count, which starts at zero.
 */
public final class MediaPickerCount {
    public int count;
}
