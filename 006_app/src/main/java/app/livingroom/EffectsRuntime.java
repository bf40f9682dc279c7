package app.livingroom;

/**
 * The effects runtime of the camera; its services are reached through contextId.
 */
public final class EffectsRuntime {
    public final InjectorLike contextId;

    public EffectsRuntime(InjectorLike injector) {
        this.contextId = injector;
    }
}
