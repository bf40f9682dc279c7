package app.livingroom;

/** A content search plugin's query changed; mediaType is the MediaItemType it searches. */
public final class SearchQueryAction implements EventPayload2 {
    public final Integer mediaType;
    public final String query;

    public SearchQueryAction(Integer mediaType, String query) {
        this.mediaType = mediaType;
        this.query = query;
    }
}
