package app.livingroom;

/** The four spacings around a text block: left, top, right and bottom. */
public final class Padding {
    public static final Padding UNSET = new Padding(Spacing.UNSET, Spacing.UNSET, Spacing.UNSET, Spacing.UNSET);
    /** No spacing on any side, for a block without a style or padding. */
    public static final Padding EMPTY = new Padding(Spacing.NONE, Spacing.NONE, Spacing.NONE, Spacing.NONE);

    public final Spacing left;
    public final Spacing top;
    public final Spacing right;
    public final Spacing bottom;

    public Padding(Spacing left, Spacing top, Spacing right, Spacing bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
