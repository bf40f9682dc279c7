package app.livingroom;

/** The names story menu items are logged under, by the VisibilityState2 constant of the item. */
public final class MenuStrings {
    private MenuStrings() {
    }

    public static String getMenuString(Integer item) {
        if (VisibilityState2.SAVE.equals(item)) {
            return "SAVE";
        } else if (VisibilityState2.UNSAVE.equals(item)) {
            return "UNSAVE";
        } else if (VisibilityState2.SAVE_ACTION.equals(item)) {
            return "SAVE_ACTION";
        } else if (VisibilityState2.UNSAVE_ACTION.equals(item)) {
            return "UNSAVE_ACTION";
        } else if (VisibilityState2.SEE_MORE.equals(item)) {
            return "SEE_MORE";
        } else if (VisibilityState2.SEE_LESS.equals(item)) {
            return "SEE_LESS";
        } else if (VisibilityState2.COPY_LINK.equals(item)) {
            return "COPY_LINK";
        } else if (VisibilityState2.HIDE.equals(item)) {
            return "HIDE";
        }
        return String.valueOf(item);
    }

    /** The names the places of a story menu's tagged items are logged under, by their MediaItemType constant. */
    public static String getString(Integer place) {
        if (MediaItemType.PRIMARY.equals(place)) {
            return "PRIMARY";
        } else if (MediaItemType.SECONDARY.equals(place)) {
            return "SECONDARY";
        } else if (MediaItemType.TERTIARY.equals(place)) {
            return "TERTIARY";
        } else if (MediaItemType.QUATERNARY.equals(place)) {
            return "QUATERNARY";
        } else if (MediaItemType.QUINARY.equals(place)) {
            return "QUINARY";
        }
        return String.valueOf(place);
    }
}
