package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Values a screen puts up for the components laid out in its Android context, by type (such as
 * the ContextChain its images are loaded under).
 */
public final class ContextStore {
    private static final Map<Context, ContextStore> STORES = new WeakHashMap<>();

    private final Map<Class, Object> values = new HashMap<>();

    /** The store of the component context's Android context; null when none was made. */
    public static synchronized ContextStore of(ComponentContext componentContext) {
        return componentContext == null ? null : STORES.get(componentContext.getAndroidContext());
    }

    public static synchronized ContextStore getOrCreate(Context context) {
        ContextStore store = STORES.get(context);
        if (store == null) {
            store = new ContextStore();
            STORES.put(context, store);
        }
        return store;
    }

    public final synchronized Object get(Class type) {
        return this.values.get(type);
    }

    public final synchronized void put(Class type, Object value) {
        this.values.put(type, value);
    }
}
