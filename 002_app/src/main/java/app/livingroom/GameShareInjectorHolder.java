/*
 * Holds the gatekeeper store that MobileConfigProvider creates from the injector, exposed as a
 * public field.
 */
package app.livingroom;

public final class GameShareInjectorHolder {
    public final GatekeeperStore gameShareGatekeeper;

    public GameShareInjectorHolder(InjectorContext injector) {
        this.gameShareGatekeeper = MobileConfigProvider.create(injector);
    }
}
