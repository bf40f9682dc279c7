package app.livingroom;

/** The search text of a search layout changed to query. */
public final class QueryChangedEvent {
    public final String query;

    public QueryChangedEvent(String query) {
        this.query = query;
    }
}
