package app.livingroom;

/**
 * The flags of the Freddie messenger opened from a profile, read from the mobile config store.
 */
public class FreddieConfig extends ProtileFlags {
    public final GatekeeperStore gatekeepers;

    public FreddieConfig(InjectorLike injector) {
        super(injector);
        this.gatekeepers = MobileConfigProvider.get(injector);
    }

    /** Whether the messenger shows the full thread instead of a compact one with limited history. */
    public final boolean isFullThreadEnabled() {
        return ((GatekeeperStoreImpl) this.gatekeepers).getBoolean(289579583350131L);
    }
}
