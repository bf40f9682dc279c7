package app.livingroom;

/**
 * The adapter of a search result's view: the value bound to it, the query the results answer and,
 * through its image provider, the options its images are shown with.
 */
public class ResultViewAdapter {
    public final ResultImageProvider provider = new ResultImageProvider();
    public Object value;
    public String query;

    public void bind(Object value) {
        this.value = value;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
