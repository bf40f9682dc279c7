/*
 * Maps Context keys to values through a lazily created WeakHashMap, keyed by the application
 * context instead of the given one when that mode is set. Writes must run on the main thread, and
 * each key can be put only once.
 */
package app.livingroom;

import android.content.Context;

import java.util.WeakHashMap;

public final class ContextScopedMap {
    private WeakHashMap map;
    public boolean useApplicationContext;

    public ContextScopedMap(boolean z) {
        this.useApplicationContext = z;
    }

    public static WeakHashMap getMap(ContextScopedMap contextScopedMap) {
        if (contextScopedMap.map == null) {
            contextScopedMap.map = new WeakHashMap();
        }
        return contextScopedMap.map;
    }

    public final Object get(Context context) {
        if (this.useApplicationContext) {
            context = context.getApplicationContext();
        }
        return getMap(this).get(context);
    }

    public final void put(Context context, Object obj) {
        if (this.useApplicationContext) {
            context = context.getApplicationContext();
        }
        Assertions3.assertMainThread();
        // A second put for the same key throws IllegalArgumentException; in application-context
        // mode, that includes two contexts that share one application context.
        Assertions3.checkArgument(getMap(this).containsKey(context) ^ true);
        getMap(this).put(context, obj);
    }
}
