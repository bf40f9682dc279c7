/*
 * Offset for a sticky request: pixels when anchorType is VisibilityState2.ZERO, otherwise a
 * percentage of the list height.
 */
package app.livingroom;

public final class StickyOffset {
    public final Integer anchorType;
    public final int offset;

    public StickyOffset(Integer anchorType, int offset) {
        this.anchorType = anchorType;
        this.offset = offset;
    }
}
