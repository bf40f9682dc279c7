package app.livingroom;

/** The key and the type share suggestions are told apart by when lists of them are merged. */
public final class ShareSuggestionUtil {
    private ShareSuggestionUtil() {
    }

    /** The same person, group or thread gives the same key in every list. */
    public static String getKey(ShareSuggestion suggestion) {
        return suggestion.type + ":" + suggestion.id;
    }

    public static Integer getType(ShareSuggestion suggestion) {
        return suggestion.type;
    }
}
