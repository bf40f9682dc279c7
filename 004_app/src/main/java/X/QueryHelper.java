package X;

import android.content.Context;

import app.livingroom.InvocationKey;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The handlers that a screen's lists bind under their id and name, looked up by the screen's
 * context.
 */
public final class QueryHelper {
    private static final Map<Context, Map<String, InvocationKey>> BOUND = new WeakHashMap<>();

    /** Binds the key under its name for the context, in place of the one before. */
    public static synchronized void bindInvocation(Context context, InvocationKey invocationKey) {
        Map<String, InvocationKey> keys = BOUND.get(context);
        if (keys == null) {
            keys = new HashMap<>();
            BOUND.put(context, keys);
        }
        keys.put(invocationKey.key, invocationKey);
    }

    /** The key bound under id and name for the context, or null when none is. */
    public static synchronized InvocationKey lookupInvocation(Context context, int id, String name) {
        Map<String, InvocationKey> keys = BOUND.get(context);
        if (keys == null) {
            return null;
        }
        return keys.get(new InvocationKey("", id, name).key);
    }
}
