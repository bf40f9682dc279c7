package app.livingroom;

/**
 * A typed member search that can be restarted with a new query or cancelled.
 */
public interface SearchSessionApi {
    void cancel();

    String getQuery();

    void setListener(String contextId, MemberResultsListener listener, Integer searchType);

    boolean hasListener();

    void search(String query);
}
