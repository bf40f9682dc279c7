package app.livingroom;

/** The names the tagging logs give the places a tag was picked from. */
public final class TagSourceNames {
    private TagSourceNames() {
    }

    public static String of(Integer source) {
        return source.intValue() == IntegerConstants.TAG_SOURCE.intValue() ? "typeahead" : "unknown";
    }
}
