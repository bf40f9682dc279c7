/*
 * Pairs a Uri with a list of uris that UriScopeRegistry lookups match against.
 */
package app.livingroom;

import android.net.Uri;

import java.util.List;

public final class UriEntry {
    public Uri uri;
    public List uris;

    public UriEntry(Uri uri, List uris) {
        this.uri = uri;
        this.uris = uris;
    }
}
