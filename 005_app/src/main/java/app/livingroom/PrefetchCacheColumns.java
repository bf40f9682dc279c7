/*
 * Declares the four columns of the prefetch cache table. The initial URL key, final URL and
 * headers are TEXT, and the link context is INTEGER.
 */
package app.livingroom;

public final class PrefetchCacheColumns {
    public static final Column INITIAL_URL_COLUMN = new Column("initial_url_key", "TEXT");
    public static final Column FINAL_URL_COLUMN = new Column("final_url", "TEXT");
    public static final Column HEADERS_COLUMN = new Column("headers", "TEXT");
    public static final Column LINK_CONTEXT_COLUMN = new Column("link_context", "INTEGER");
}
