package app.livingroom;

/**
 * Holds the gatekeeper store that gates the gated live composer formats and, with the same
 * gatekeeper, the feedback presenter's shopping entry.
 */
public final class FormatGatekeeperHolder {
    public final GatekeeperStore gatekeepers;

    public FormatGatekeeperHolder(InjectorLike injectorLike) {
        this.gatekeepers = MobileConfigProvider.provide(injectorLike);
    }

    public static final FormatGatekeeperHolder create(InjectorLike injectorLike) {
        return new FormatGatekeeperHolder(injectorLike);
    }
}
