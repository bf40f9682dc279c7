package app.livingroom;

/** Whether social plugins (the live and living room overlays) load for a video. */
public final class SocialPluginGate {
    // A placeholder id of this gate's own, for no file gives its id: the gate stays closed until
    // the store holds it.
    private static final long SOCIAL_PLUGIN_ENABLED = 2306131317489476001L;

    public final InjectorLike injector;

    public SocialPluginGate(InjectorLike injector) {
        this.injector = injector;
    }

    public static SocialPluginGate getInstance(InjectorLike injector) {
        return new SocialPluginGate(injector);
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, injector)).isGateOpen(SOCIAL_PLUGIN_ENABLED);
    }

    /** A plugin loads only for a live video or one watched in a living room. */
    public final boolean shouldLoad(boolean isLiveNow, boolean inLivingRoom) {
        return (isLiveNow || inLivingRoom) && isEnabled();
    }
}
