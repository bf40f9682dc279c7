package app.livingroom;

/** Reads a search entry point back from the key it was stored under. */
public final class SearchEntryPointParser {
    private SearchEntryPointParser() {
    }

    /** The entry point whose name is the key; null for a null or unknown key. */
    public static SearchEntryPointType forKey(String key) {
        if (key == null) {
            return null;
        }
        for (SearchEntryPointType type : SearchEntryPointType.values()) {
            if (type.name().equals(key)) {
                return type;
            }
        }
        return null;
    }
}
