/*
 * Holds the GatekeeperStore from MobileConfigProvider, from which the quiet mode plugin, click
 * listener and interstitial read their gate.
 */
package app.livingroom;

public final class QuietModeGatekeeper {
    public final GatekeeperStore gatekeeper;

    public QuietModeGatekeeper(InjectorContext injectorContext) {
        this.gatekeeper = MobileConfigProvider.getGatekeeperStore(injectorContext);
    }

    public static final QuietModeGatekeeper create(InjectorContext injectorContext) {
        return new QuietModeGatekeeper(injectorContext);
    }
}
