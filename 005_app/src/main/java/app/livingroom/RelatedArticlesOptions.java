package app.livingroom;

/** The text a rich document's related-articles block shows, as its builder gives it. */
public final class RelatedArticlesOptions {
    public String text;
}
