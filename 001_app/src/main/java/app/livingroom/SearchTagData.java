package app.livingroom;

/**
 * A search tag of the music picker, such as a keyword or a genre, with its value.
 */
public final class SearchTagData {
    public final String tagType;
    public final String tagValue;

    public SearchTagData(String tagType, String tagValue) {
        this.tagType = tagType;
        this.tagValue = tagValue;
    }
}
