/*
 * Mutable start and end pair, both set by the constructor.
 */
package app.livingroom;

public final class MediaPickerRange {
    public int start;
    public int end;

    public MediaPickerRange(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
