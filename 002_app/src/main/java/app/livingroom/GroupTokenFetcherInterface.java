package app.livingroom;

/**
 * A source of typeahead tokens (users, groups) that fetches them for a listener.
 */
public interface GroupTokenFetcherInterface {
    void fetchGroupTokens(GroupSearchListener listener);
}
