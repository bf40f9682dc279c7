package app.livingroom;

import android.util.SparseArray;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Which listener gets the result of an activity started for a result, by request code. There is
 * one registry per injector, so the screen and the components it hosts share it.
 */
public class ActivityResultRegistry extends BaseEventBus {
    private static final Map<Object, ActivityResultRegistry> sRegistries = new WeakHashMap<>();

    public final SparseArray listeners = new SparseArray();

    public static ActivityResultRegistry getInstance(InjectorLike injector) {
        synchronized (sRegistries) {
            ActivityResultRegistry registry = sRegistries.get(injector);
            if (registry == null) {
                registry = new ActivityResultRegistry();
                sRegistries.put(injector, registry);
            }
            return registry;
        }
    }
}
