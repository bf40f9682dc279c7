package app.livingroom;

/**
 * Waits for the camera's effect manager to be created.
 */
public interface EffectListener {
    void onEffectManagerCreated(EffectManagerRef effectManager);
}
