/*
 * Holds the gatekeeper store from MobileConfigProvider for the lip sync format checks.
 */
package app.livingroom;

public final class LipsyncGatekeeperHolder {
    public final GatekeeperStore gatekeepers;

    public LipsyncGatekeeperHolder(InjectorLike injectorLike) {
        this.gatekeepers = MobileConfigProvider.provide(injectorLike);
    }

    public static final LipsyncGatekeeperHolder create(InjectorLike injectorLike) {
        return new LipsyncGatekeeperHolder(injectorLike);
    }
}
