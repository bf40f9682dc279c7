package app.livingroom;

/** The article a reader has open: its id and its link. */
public final class ArticleTracker {
    public String articleId;
    public String url;
}
