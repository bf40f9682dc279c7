package app.livingroom;

/**
 * Decides where the boost promotion dialog may show: a placement named for the surface (such as
 * "boost_post_newsfeed" for BOOST_POST) shows it, and so does any placement while the
 * surface's gate is open.
 */
public final class EntryPointHelper {
    private static final long PROMOTION_DIALOG_GATE = 281595237040265L;
    public final GatekeeperStore gatekeepers;

    private EntryPointHelper(InjectorContext injector) {
        this.gatekeepers = MobileConfigProvider.getInstance(injector);
    }

    public static EntryPointHelper getInstance(InjectorContext injector) {
        return new EntryPointHelper(injector);
    }

    public final boolean shouldShow(String placement, BoostActionType surface) {
        if (placement == null) {
            return false;
        }
        return placement.startsWith(surface.name().toLowerCase(java.util.Locale.US)) || this.gatekeepers.isEnabled(PROMOTION_DIALOG_GATE);
    }
}
