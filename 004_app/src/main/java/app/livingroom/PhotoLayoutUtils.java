package app.livingroom;

/** How a story's photo layout is drawn. */
public final class PhotoLayoutUtils {
    private PhotoLayoutUtils() {
    }

    /**
     * Whether the last photo shown (lastIndex of count) gets the filler that counts the photos not
     * shown: only when some remain and that photo is among those shown.
     */
    public static boolean shouldShowSpacer(int count, int remaining, int lastIndex) {
        return remaining > 0 && lastIndex >= 0 && lastIndex < count;
    }
}
