package app.livingroom;

/**
 * Names of the surfaces a pending comment can be written from, as they are stored: the reverse of
 * the name-to-constant reading in PendingCommentInputEntry.
 */
public final class SurfaceNames {
    private SurfaceNames() {
    }

    /** The stored name of a comment surface constant; any other value throws IllegalArgumentException. */
    public static String nameOf(Integer surface) {
        if (MediaItemType.NONE.equals(surface)) {
            return "NONE";
        }
        if (MediaItemType.SHARE_SHEET.equals(surface)) {
            return "SHARE_SHEET";
        }
        if (MediaItemType.FB4A_ABOVE_COMPOSER.equals(surface)) {
            return "FB4A_ABOVE_COMPOSER";
        }
        if (MediaItemType.FB4A_INLINE_COMPOSER.equals(surface)) {
            return "FB4A_INLINE_COMPOSER";
        }
        if (MediaItemType.FB4A_ABOVE_COMPOSER_BSG.equals(surface)) {
            return "FB4A_ABOVE_COMPOSER_BSG";
        }
        if (MediaItemType.FB4A_IFG_DYNAMIC.equals(surface)) {
            return "FB4A_IFG_DYNAMIC";
        }
        if (MediaItemType.FB4A_IFG_STATIC.equals(surface)) {
            return "FB4A_IFG_STATIC";
        }
        throw new IllegalArgumentException(String.valueOf(surface));
    }
}
