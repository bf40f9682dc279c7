/*
 * Context-scoped holder of a raw HashSet and a raw HashMap, both empty at construction. The
 * references are final but the contents are open to any caller.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@ContextScoped
public final class KeyedRegistry {

    public static ContextScopedInjection scopeRegistry;

    public final Set keys;

    public final Map values;

    public KeyedRegistry() {
        this.keys = new HashSet();
        this.values = new HashMap();
    }
}
