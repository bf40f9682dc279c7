/*
 * User-scoped map from string keys to immutable lists. getList reads under the instance lock and
 * returns null for a key that is absent.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

@UserScoped
public final class ScopedListCache {
    public Map cache = new HashMap<>();
    
    public static UserScopedInjection scopeKeyCache;
    
    public final synchronized ImmutableList getList(String key) {
        return (ImmutableList) this.cache.get(key);
    }
}
