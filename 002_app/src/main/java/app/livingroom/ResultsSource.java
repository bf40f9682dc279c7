package app.livingroom;

/**
 * Where the shown media results came from: the search query, or null for the suggested results.
 */
public final class ResultsSource {
    public final String query;

    public ResultsSource(String query) {
        this.query = query;
    }
}
