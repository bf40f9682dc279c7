package app.livingroom;

/**
 * Told by the effect providers of the effects layout which effect's plugin is active: the layout
 * is shown for an active effect and hidden otherwise, on the main thread.
 */
public final class EffectProviderCallback implements InspirationPluginHost {
    public final InspirationEffectsLayoutController controller;

    public EffectProviderCallback(InspirationEffectsLayoutController controller) {
        this.controller = controller;
    }

    @Override
    public final void setPluginActive(String effectId, boolean active) {
        Runnable update = active ? new EffectsLayoutShowRunnable(this, effectId, false) : new EffectsLayoutHideRunnable(this);
        ((MainThreadExecutor2) ServiceLocator.getScopedInstance(1, 17994, this.controller.scopeSnapshot)).post(update);
    }
}
