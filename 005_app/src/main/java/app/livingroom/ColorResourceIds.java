package app.livingroom;

/**
 * Drawable ids that stand for a plain color; they are drawn as a transparent color drawable.
 */
public final class ColorResourceIds {
    public static final int[] ids = new int[0];

    private ColorResourceIds() {
    }
}
