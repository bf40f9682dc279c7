package app.livingroom;

/** The names the tagging logs give the screens tags are added on. */
public final class TagScreenNames {
    private TagScreenNames() {
    }

    public static String of(Integer screen) {
        return screen.intValue() == IntegerConstants.TAG_SCREEN.intValue() ? "friend_selector" : "unknown";
    }
}
