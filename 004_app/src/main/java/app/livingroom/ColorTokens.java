package app.livingroom;

/**
 * The padding style of a feed part's slot: the top, bottom and side padding in dips added to the
 * base the slot starts from, a LayoutSpecs slot or explicit PaddingValues (null: the plain slot).
 */
public final class ColorTokens {
    /** The plain slot with nothing added. */
    public static final ColorTokens DEFAULT = new ColorTokens(0.0f, 0.0f, 0.0f, null);

    public final float top;
    public final float bottom;
    public final float side;
    public final Object base;

    public ColorTokens(float top, float bottom, float side, Object base) {
        this.top = top;
        this.bottom = bottom;
        this.side = side;
        this.base = base;
    }
}
