package app.livingroom;

/**
 * One search result as the list shows it: the title and subtitle read from its edge, and what it
 * stands for (a thread summary, a user, a message match or a click-to-action).
 */
public final class SearchResultItem {
    public final String title;
    public final String subtitle;
    public final Object result;

    public SearchResultItem(String title, String subtitle, Object result) {
        this.title = title;
        this.subtitle = subtitle;
        this.result = result;
    }
}
