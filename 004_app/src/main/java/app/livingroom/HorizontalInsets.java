package app.livingroom;

/** How far a story's content is inset from its sides, in pixels, which an edge-to-edge part undoes. */
public final class HorizontalInsets {
    public final int offsetPx;

    public HorizontalInsets(int offsetPx) {
        this.offsetPx = offsetPx;
    }
}
