package app.livingroom;

/**
 * The host of a video player's subtitle dialogs: the injector the dialogs' services come from.
 */
public class PlayerHost2 {
    public final ScopeSnapshot injector;

    public PlayerHost2(ScopeSnapshot injector) {
        this.injector = injector;
    }
}
