/*
 * Holds the inputs of one search load: the injector, the query text and the isAllResultsLoader
 * flag.
 */
package app.livingroom;

public class SearchLoader {
    public final InjectorLike injector;
    public final String queryText;
    public final boolean isAllResultsLoader;

    public SearchLoader(InjectorLike injector, String queryText, boolean isAllResultsLoader) {
        this.injector = injector;
        this.queryText = queryText;
        this.isAllResultsLoader = isAllResultsLoader;
    }
}
