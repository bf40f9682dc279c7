/*
 * Immutable row of the prefetch cache table: initial URL, final URL, headers text and integer link
 * context. The fields follow the column order in PrefetchCacheColumns.
 */
package app.livingroom;

public final class PrefetchRecord {
    public final int linkContext;
    public final String initialUrl;
    public final String finalUrl;
    public final String headers;

    public PrefetchRecord(String initialUrl, String finalUrl, String headers, int linkContext) {
        this.initialUrl = initialUrl;
        this.finalUrl = finalUrl;
        this.headers = headers;
        this.linkContext = linkContext;
    }
}
