/*
 * Keyed store of per-feature view settings plus a set of views they apply to. Each ConfigKey maps
 * to at most one ViewRef: setting a key again replaces its value, and setting null removes it.
 * Both collections are wrapped in synchronized views, and iteration walks the live entry set of
 * the bindings map.
 */
package app.livingroom;

import android.util.ArrayMap;
import android.view.View;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ViewRegistry implements Iterable<Map.Entry<ConfigKey, ViewRef>>{
    /**
     * ArrayMap keeps entries in a compact array, which suits the few keys a composer registers.
     */
    private final Map<ConfigKey, ViewRef> bindings = Collections.synchronizedMap(new ArrayMap());
    /** The views the settings apply to, held weakly so a registered view can still go away. */
    public final Set<View> views = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<View, Boolean>()));

    @Override
    public final Iterator<Map.Entry<ConfigKey, ViewRef>> iterator() {
        return bindings.entrySet().iterator();
    }

    public final ViewRef getConfig(ConfigKey configKey) {
        return (ViewRef) bindings.get(configKey);
    }

    public final void setConfig(ConfigKey configKey, ViewRef viewRef) {
        Map<ConfigKey, ViewRef> map = this.bindings;
        // A null value deletes the key, so getConfig then returns null, the same as for a key that
        // was never set.
        if (viewRef == null) {
            map.remove(configKey);
        } else {
            map.put(configKey, viewRef);
        }
    }

    public final void register(View view) {
        this.views.add(view);
    }
}
