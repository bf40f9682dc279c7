package app.livingroom;

/**
 * The shared settings of attachment animations (binding 9505). Each setting is read from the
 * config stores by its first user and kept here for the ones after; null means not read yet.
 */
public final class AnimationConfig {
    /** The injector the settings are read through, under the names its users give it. */
    public final InjectorLike scope;
    public final InjectorLike injectionContext;
    /** The parallax animation type names of the first and the other image, as configured. */
    public String primaryAnimationType;
    public String secondaryAnimationType;
    /** Whether incremental attachment animation is on. */
    public Boolean incrementalEnabled;

    public AnimationConfig(InjectorLike injector) {
        this.scope = injector;
        this.injectionContext = injector;
    }
}
