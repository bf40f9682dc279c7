package app.livingroom;

/**
 * Decides whether a live video's quiet mode (no comments or reactions shown) comes on by itself.
 */
public final class QuietModeController {
    public final GatekeeperStore gatekeeper;

    private QuietModeController(InjectorContext injectorContext) {
        this.gatekeeper = MobileConfigProvider.getGatekeeperStore(injectorContext);
    }

    public static QuietModeController create(InjectorContext injectorContext) {
        return new QuietModeController(injectorContext);
    }

    /** Quiet mode comes on by itself, with its notice, while the quiet-mode gate is open. */
    public boolean shouldQuiet(boolean showNotice) {
        return showNotice && this.gatekeeper.isGateOpen(287406326553856L);
    }

    /** Quiet mode is offered only in a living room, while its gate is open. */
    public boolean isEligible(String livingRoomId) {
        return livingRoomId != null && this.gatekeeper.isGateOpen(287406326553856L);
    }

    /** In a living room that has quiet mode, it is on by itself. */
    public boolean isQuietModeOn(String livingRoomId) {
        return isEligible(livingRoomId) && shouldQuiet(true);
    }
}
