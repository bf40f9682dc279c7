package app.livingroom;

/**
 * Runs mask effects on a capture. The AR engine is a native library that is not here: attached
 * effects are kept, and their listener is told nothing.
 */
public final class MaskEngineService {
    public MaskConfig attachedConfig;
    public MaskEffectListener attachedListener;

    public MaskEngineService(InjectorLike injector) {
    }

    public final void attach(MaskConfig config, MaskEffectListener listener) {
        this.attachedConfig = config;
        this.attachedListener = listener;
    }
}
