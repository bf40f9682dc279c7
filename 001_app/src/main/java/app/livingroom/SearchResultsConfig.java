package app.livingroom;

import java.util.List;

/**
 * Which search results a picker list shows: the session and surface asking, the source and
 * category searched, the filter, the query text, the paging, and the tracks already at hand.
 */
public final class SearchResultsConfig {
    public final String sessionId;
    public final String surface;
    public String source;
    public String category;
    public String filterType;
    public String query;
    public Boolean showAll;
    public Integer pageSize;
    public List items;

    public SearchResultsConfig(String sessionId, String surface) {
        this.sessionId = sessionId;
        this.surface = surface;
    }
}
