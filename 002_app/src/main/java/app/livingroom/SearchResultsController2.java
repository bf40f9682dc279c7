/*
 * Pairs an injector with the SearchResultsSource it was given, and keeps both.
 */
package app.livingroom;

public class SearchResultsController2 {
    public final InjectorLike injector;
    public final SearchResultsSource resultsSource;

    public SearchResultsController2(InjectorLike injector, SearchResultsSource resultsSource) {
        this.injector = injector;
        this.resultsSource = resultsSource;
    }
}
