/*
 * Gathers model replacements keyed by their class for one store update; StoreUpdateRunnable later
 * applies them to the store's state.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

public final class ModelUpdateCollector {

    public final GameshowEventBus store;
    public Map<Class<?>, Object> updates;

    public ModelUpdateCollector(GameshowEventBus store) {
        this.store = store;
        this.updates = new HashMap();
    }

    /**
     * Rejects a non-null model of another class with IllegalArgumentException; a second put for
     * the same class replaces the first.
     */
    public static void putModel(ModelUpdateCollector collector, Class<?> modelClass, Object model) {
        Preconditions.checkArgument(model == null || modelClass.isInstance(model), "Model updated must be of type %s, or null", modelClass.toString());
        collector.updates.put(modelClass, model);
    }
}
