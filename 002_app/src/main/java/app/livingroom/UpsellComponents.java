/*
 * Bundles the three inputs that UpsellFetchCallback reads when choosing a bottom sheet:
 * saveSupplier's gatekeeper for media type 3, qeStore for the suggestion flag, and context for
 * topic titles.
 */
package app.livingroom;

import android.content.Context;

public final class UpsellComponents {
    public final Context context;
    public final GatekeeperStore qeStore;
    public final QuietModeGatekeeper saveSupplier;

    public static final UpsellComponents create(InjectorContext injector) {
        return new UpsellComponents(injector);
    }

    private UpsellComponents(InjectorContext injector) {
        this.qeStore = MobileConfigProvider.getInstance(injector);
        this.saveSupplier = new QuietModeGatekeeper(injector);
        this.context = ContextProvider.getInstance(injector);
    }
}
