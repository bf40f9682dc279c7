package app.livingroom;

/** The four borders of a block: each side's width in pixels (first) and its colour (second). */
public final class Borders {
    public final IntPair2 left;
    public final IntPair2 top;
    public final IntPair2 right;
    public final IntPair2 bottom;

    public Borders(IntPair2 left, IntPair2 top, IntPair2 right, IntPair2 bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
