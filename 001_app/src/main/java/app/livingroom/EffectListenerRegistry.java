package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The effect manager listeners registered now; changes lock on the registry.
 */
public final class EffectListenerRegistry {
    public final List<EffectManagerListener> listeners = new ArrayList<>();

    public final synchronized void register(EffectManagerListener listener) {
        listeners.add(listener);
    }
}
