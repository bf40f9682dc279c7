package app.livingroom;

/**
 * Adds listeners that wait for the camera's effect manager: told at once when one exists, else
 * when the next is created.
 */
public final class EffectListenerFactory {
    public final EffectStorage effectStorage;

    public EffectListenerFactory(EffectStorage effectStorage) {
        this.effectStorage = effectStorage;
    }

    public final void addListener(EffectListener listener) {
        EffectManagerRef effectManager = effectStorage.effectManager;
        if (effectManager != null) {
            listener.onEffectManagerCreated(effectManager);
            return;
        }
        synchronized (effectStorage.listeners) {
            effectStorage.listeners.add(listener);
        }
    }
}
