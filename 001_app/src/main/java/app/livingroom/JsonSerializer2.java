package app.livingroom;

import android.view.View;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Short descriptions of players, views and surfaces for debug logs. An object registered here is
 * named by its number, so the lines about one player can be told from another's.
 */
public final class JsonSerializer2 {
    private static final Map<Object, Integer> ids = Collections.synchronizedMap(new WeakHashMap<Object, Integer>());
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private JsonSerializer2() {
    }

    public static void register(Object obj) {
        if (obj != null) {
            synchronized (ids) {
                if (!ids.containsKey(obj)) {
                    ids.put(obj, nextId.getAndIncrement());
                }
            }
        }
    }

    /** The object's class and its number, or its identity hash when it was never registered. */
    public static String serialize(Object obj) {
        if (obj == null) {
            return "null";
        }
        Integer id = ids.get(obj);
        return obj.getClass().getSimpleName() + (id != null ? "#" + id : "@" + Integer.toHexString(System.identityHashCode(obj)));
    }

    public static String describe(Object obj) {
        return obj instanceof View ? toDebugString((View) obj) : serialize(obj);
    }

    /** The view with its size, visibility and whether it is attached to a window. */
    public static String toDebugString(View view) {
        if (view == null) {
            return "null";
        }
        return serialize(view) + "[" + view.getWidth() + "x" + view.getHeight()
                + " visibility=" + view.getVisibility() + " attached=" + view.isAttachedToWindow() + "]";
    }

    public static String toJson(Object obj) {
        return "{\"object\":\"" + describe(obj) + "\"}";
    }
}
