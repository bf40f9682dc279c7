package app.livingroom;

/**
 * The config the friending jewel's fetch picks its request kind by (binding 17559).
 */
public final class ComponentRegistry2 {
    public final ExperimentConfig3 config;

    public ComponentRegistry2(InjectorLike injector) {
        this.config = MobileConfigProvider.getInstance(injector);
    }
}
