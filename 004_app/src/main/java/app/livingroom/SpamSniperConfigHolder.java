/*
 * Holds a MobileConfigProvider-made config store, which MemberSpamFirebombComponent casts and
 * queries for the flag gating its pending-members section.
 */
package app.livingroom;

public final class SpamSniperConfigHolder {
    public final GatekeeperStore config;

    private SpamSniperConfigHolder(InjectorContext injectorContext) {
        this.config = MobileConfigProvider.create(injectorContext);
    }

    public static final SpamSniperConfigHolder create(InjectorContext injectorContext) {
        return new SpamSniperConfigHolder(injectorContext);
    }
}
