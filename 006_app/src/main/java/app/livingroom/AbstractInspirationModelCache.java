/*
 * Keeps inspiration models keyed by id, together with a list of model ids fetched once from the
 * experiment service, and reports whether every listed id has a model. getModelIds fills
 * cachedModelIds on its first call and returns that list from then on. getModel and
 * areAllModelsLoaded both read the shared modelsById map.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationModelWithSource;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;


public abstract class AbstractInspirationModelCache {

    public final Map modelsById = new HashMap<String, InspirationModelWithSource>();

    private ImmutableList cachedModelIds;


    /**
     * Returns null for a null id and for any id with no entry in modelsById.
     */
    public final InspirationModelWithSource getModel(String str) {
        if (str == null) {
            return null;
        } else {
            return (InspirationModelWithSource) modelsById.get(str);
        }
    }

    /**
     * The fetch runs only while cachedModelIds is null, so the experiment value is read once per
     * instance.
     */
    public final ImmutableList getModelIds() {
        if (cachedModelIds == null) {
            cachedModelIds = fetchModelIds();
        }
        return cachedModelIds;
    }

    /**
     * An empty id list gives true; otherwise it returns false at the first id that has no model.
     */
    public final boolean areAllModelsLoaded() {
        Iterator it = getModelIds().iterator();
        while (it.hasNext()) {
            if (getModel((String) it.next()) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The cast means the injector comes from the ToneEffectsCache subclass.
     */
    private final ImmutableList fetchModelIds() {
        return ((InspirationQuickExperiments) ServiceLocator.get(
                0,
                18120,
                ((ToneEffectsCache) this).injector
        )).getExperimentStringList();
    }
}
