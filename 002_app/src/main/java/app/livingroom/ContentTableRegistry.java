/*
 * Maps content URIs to tables. Each registration assigns the next integer code, adds the authority
 * and path to a UriMatcher, and stores the table under that code; getTable matches a URI back to
 * its table.
 */
package app.livingroom;

import android.content.UriMatcher;
import android.net.Uri;

import java.util.Map;

public final class ContentTableRegistry {
    private final Map<Integer, ContentTable> tables = ConcurrentMaps.newMap();
    private final UriMatcher uriMatcher = new UriMatcher(-1);
    private int nextCode = 1;
    public final ContentTable getTable(Uri uri) {
        int match = this.uriMatcher.match(uri);
        // The matcher was built with -1 as its no-match code, so unknown URIs throw here.
        if (match == -1) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        ContentTable contentTable = this.tables.get(match);
        if (contentTable != null) {
            return contentTable;
        }
        throw new IllegalStateException("Table is null?");
    }

    public final void registerTable(final String authority, final String tableName, final ContentTable table) {
        // Codes start at 1: the first table gets 1 and the second gets 2, so no code ever equals
        // the -1 no-match value.
        final int code = nextCode++;
        uriMatcher.addURI(authority, tableName, code);
        tables.put(code, table);
    }
}
