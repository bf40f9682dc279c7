package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view types a recycler knows, each with the factory that builds its views. A factory gets the
 * next view type the first time it is registered; registering it again changes nothing.
 */
public final class RecyclerRegistry {
    private final Map<ViewFactory2, Integer> viewTypes = new LinkedHashMap<>();

    public final synchronized void registerViewType(ViewFactory2 factory) {
        if (!this.viewTypes.containsKey(factory)) {
            this.viewTypes.put(factory, this.viewTypes.size());
        }
    }

    public final void registerLayout(ViewFactory2 factory) {
        registerViewType(factory);
    }
}
