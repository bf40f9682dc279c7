package app.livingroom;

/** The marketplace null state's kill switch, read once per process; null until read. */
public final class MarketplaceKillSwitchFlag {
    public static Boolean cachedValue = null;

    private MarketplaceKillSwitchFlag() {
    }
}
