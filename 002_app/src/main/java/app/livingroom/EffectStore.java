package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The camera effects the app has at hand, by effect id. */
public final class EffectStore {
    private final Map<String, Object> effects = new ConcurrentHashMap<>();

    /** The effect of the id, or null when the store has none. */
    public final Object getEffect(String effectId) {
        return effectId == null ? null : this.effects.get(effectId);
    }

    public final void putEffect(String effectId, Object effect) {
        this.effects.put(effectId, effect);
    }
}
