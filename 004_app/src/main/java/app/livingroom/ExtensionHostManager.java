/*
 * Keeps one shared instance that maps each spec name to its providers in registration order, and
 * hands back what they produce. Every method is synchronized on the instance, so registering and
 * resolving can run from different threads.
 */
package app.livingroom;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The parts registered for each extension host spec, resolved in the order they were registered. */
public class ExtensionHostManager {
    public static final ExtensionHostManager INSTANCE = new ExtensionHostManager();

    private final Map<String, List<ManagedProvider>> parts = new HashMap<>();

    public synchronized void register(String spec, ManagedProvider part) {
        List<ManagedProvider> list = parts.get(spec);
        if (list == null) {
            list = new ArrayList<>();
            parts.put(spec, list);
        }
        list.add(part);
    }

    public synchronized Object resolvePart(Context context, String spec, Object[] args) {
        List<ManagedProvider> list = parts.get(spec);
        // Only the first provider registered for the spec is used. The result is null when the
        // spec has none. context and args are not read.
        return list == null || list.isEmpty() ? null : list.get(0).get();
    }

    public synchronized List resolveParts(Context context, String spec, Object[] args) {
        List result = new ArrayList();
        List<ManagedProvider> list = parts.get(spec);
        if (list != null) {
            // Calls get on each provider in registration order. An unknown spec yields an empty
            // list, not null.
            for (ManagedProvider part : list) {
                result.add(part.get());
            }
        }
        return result;
    }
}
