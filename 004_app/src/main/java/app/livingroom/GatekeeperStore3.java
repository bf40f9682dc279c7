/*
 * Creates its gatekeeper store once from the injector at construction and exposes it as the final
 * field config.
 */
package app.livingroom;

/**
 *  Holds a {@link GatekeeperStore2}.
 */
public final class GatekeeperStore3 {
    
    public final GatekeeperStore2 config;

    public GatekeeperStore3(final InjectorLike dep) {
        this.config = GatekeeperProvider.create(dep);
    }

}
