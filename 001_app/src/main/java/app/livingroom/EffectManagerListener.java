package app.livingroom;

/**
 * The registry's listener for one effect manager: registered when the manager is created, and
 * removed when the next one replaces it.
 */
public final class EffectManagerListener {
    public final EffectManagerRef effectManager;

    public EffectManagerListener(EffectManagerRef effectManager) {
        this.effectManager = effectManager;
    }
}
