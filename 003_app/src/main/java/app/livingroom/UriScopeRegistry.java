/*
 * User-scoped registry holding three string-keyed maps; findMatchingEntry searches the uri lists
 * stored under a key for a given Uri.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.auth.userscope.UserScoped;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@UserScoped
public final class UriScopeRegistry {
    public static UserScopedInjection sharedScopeHolder;
    public final Map uriListsByKey = new HashMap();
    public final Map valuesByKey = new HashMap();
    public final Map handlersByKey = new HashMap();

    public static UriEntry findMatchingEntry(UriScopeRegistry registry, String key, Uri uri) {
        List entries = (List) registry.uriListsByKey.get(key);
        if (entries != null) {
            for (UriEntry entry : (List<UriEntry>) entries) {
                // Returns the first entry whose list contains the Uri, compared by equals. The
                // entry's own uri field is not checked, and an absent key or no match gives null.
                if (entry.uris.contains(uri)) {
                    return entry;
                }
            }
        }
        return null;
    }
}
