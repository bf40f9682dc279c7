package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The order filters are shown in, by inspiration model id, and the swipeable effects behind them:
 * all that the filters query gave, and those whose assets are fetched so far.
 */
public final class FilterIndexer extends InspirationModelCache {
    public final List<String> ids = new CopyOnWriteArrayList<>();
    public final List<InspirationModel> allEffects = new CopyOnWriteArrayList<>();
    public final List<InspirationModel> fetchedEffects = new CopyOnWriteArrayList<>();

    /** The position of the id, or -1 when it is not known. */
    public final int indexOf(String id) {
        return id == null ? -1 : ids.indexOf(id);
    }

    /** Takes the effects the filters query gave, in their order; none is fetched yet. */
    public final void setEffects(List<InspirationModel> effects) {
        ids.clear();
        allEffects.clear();
        fetchedEffects.clear();
        for (InspirationModel effect : effects) {
            ids.add(effect.id);
            allEffects.add(effect);
        }
    }

    /** Marks the effect of the id fetched, once; false when it is no effect of the order or was fetched. */
    public final boolean markFetched(String id) {
        InspirationModel effect = findEffect(id);
        if (effect == null || fetchedEffects.contains(effect)) {
            return false;
        }
        fetchedEffects.add(effect);
        return true;
    }

    public final List<InspirationModel> getAllEffects() {
        return allEffects;
    }

    public final List<InspirationModel> getFetchedEffects() {
        return fetchedEffects;
    }

    /** How many effects are fetched; the next one to fetch stands at this position. */
    public final int getCount() {
        return fetchedEffects.size();
    }

    /** The effect at the position, null past the last one. */
    public final InspirationModel getModel(int index) {
        return index >= 0 && index < allEffects.size() ? allEffects.get(index) : null;
    }

    public final String getAssetId(int index) {
        InspirationModel effect = getModel(index);
        return effect == null ? null : effect.id;
    }

    /** Where the asset of the effect of the id is downloaded from. */
    public final String getAssetUrl(String id) {
        InspirationModel effect = findEffect(id);
        return effect == null ? null : effect.fullUri;
    }

    /** The name the asset of the effect of the id is kept under: the effect's id. */
    public final String getAssetName(String id) {
        InspirationModel effect = findEffect(id);
        return effect == null ? null : effect.id;
    }

    private InspirationModel findEffect(String id) {
        for (InspirationModel effect : allEffects) {
            if (id != null && (id.equals(effect.id) || id.equals(effect.modelId))) {
                return effect;
            }
        }
        return null;
    }
}
