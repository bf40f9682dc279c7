/*
 * Holds only a two-slot scope snapshot; the settings-link path in MessengerSendMessageHandler
 * reads a ThreadKeyFactory and a MobileConfig from its slots.
 */
package app.livingroom;

public final class FreddieLaunchHelper {
    public ScopeSnapshot mInjectorLike;

    private FreddieLaunchHelper(InjectorLike injectorLike) {
        this.mInjectorLike = new ScopeSnapshot(2, injectorLike);
    }

    public static final FreddieLaunchHelper createInstance(InjectorLike injectorLike) {
        return new FreddieLaunchHelper(injectorLike);
    }
}
