/*
 * Holds the inputs for building one search query: the injector, the query text, the surface and
 * the session id.
 */
package app.livingroom;

public class SearchQueryBuilder2 {
    public final InjectorLike injector;
    public final String query;
    public final String surface;
    public final String sessionId;

    public SearchQueryBuilder2(InjectorLike injector, String query, String surface, String sessionId) {
        this.injector = injector;
        this.query = query;
        this.surface = surface;
        this.sessionId = sessionId;
    }
}
