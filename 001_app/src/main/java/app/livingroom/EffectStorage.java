package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the camera's current effect manager, the registry listener made for it, and the
 * listeners waiting for the next one.
 */
public final class EffectStorage {
    public final InjectorLike injector;
    public volatile EffectManagerRef effectManager;
    public EffectManagerListener registeredListener;
    public final List<EffectListener> listeners = new ArrayList<>();

    public EffectStorage(InjectorLike injector) {
        this.injector = injector;
    }
}
