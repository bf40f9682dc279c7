package app.livingroom;

/**
 * Whether the game is drawn full bleed, under the system bars, or inside them.
 */
public final class FullBleedManager {
    public static final int MODE_NONE = 0;
    public static final int MODE_FULL_BLEED = 1;

    public int mode = MODE_NONE;

    /** Back to the normal layout, as before a dialog that must not sit under the system bars. */
    public final void reset() {
        this.mode = MODE_NONE;
    }
}
