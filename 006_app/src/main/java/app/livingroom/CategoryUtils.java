package app.livingroom;

/**
 * Tells the kinds of effect categories apart by name.
 */
public final class CategoryUtils {
    /** Categories the camera fills itself rather than from the configuration. */
    public static final String FEATURED = "featured";
    public static final String RECENTLY_USED = "recently_used";
    /** The category of effects that apply to the picked media. */
    public static final String MEDIA = "media";

    private CategoryUtils() {
    }

    public static boolean isSpecial(String categoryName) {
        return FEATURED.equals(categoryName) || RECENTLY_USED.equals(categoryName);
    }

    public static boolean isMediaCategory(String categoryName) {
        return MEDIA.equals(categoryName);
    }
}
