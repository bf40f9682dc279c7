/*
 * Context-scoped holder of a raw HashSet that starts empty; the field itself can be replaced.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.HashSet;
import java.util.Set;

@ContextScoped
public final class SeenKeysHolder {

    public static ContextScopedInjection scopeRegistry;

    public Set seenKeys;

    public SeenKeysHolder() {
        this.seenKeys = new HashSet();
    }
}
