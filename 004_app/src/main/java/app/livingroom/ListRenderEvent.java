package app.livingroom;

/** Asks for the results list of a search layout for the search text query. */
public final class ListRenderEvent {
    public final String query;

    public ListRenderEvent(String query) {
        this.query = query;
    }
}
