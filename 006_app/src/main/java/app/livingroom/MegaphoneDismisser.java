/*
 * Dismisses a megaphone. It logs a DISMISSAL event, then replaces the store's entry for the
 * megaphone's location with MegaphoneStore.EMPTY and notifies that location. The constructor pulls
 * every collaborator from the injector.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000;

public final class MegaphoneDismisser {
    public final Context context;
    public final DonationLinkHandler pendingDismissals;
    public final MegaphoneLogger logger;
    public final MegaphoneStore megaphoneStore;
    public final SecureContextHelper secureContextHelper;

    public MegaphoneDismisser(InjectorContext injectorContext) {
        this.context = ContextProvider.getContext(injectorContext);
        this.pendingDismissals = DonationLinkHandler.getInstance(injectorContext);
        this.logger = new MegaphoneLogger(ProviderFactory2.getProvider(33613, injectorContext));
        this.megaphoneStore = MegaphoneStore.getInstance(injectorContext);
        this.secureContextHelper = SecureContextHelperProvider.getInstance(injectorContext);
    }

    public final void dismiss(GQLTypeModelWTreeShape6S0100000 model) {
        this.logger.log(model, "DISMISSAL");
        MegaphoneStore store = this.megaphoneStore;
        GraphQLMegaphoneLocation location = model.getMegaphoneLocation();
        // remove returns the previous entry, so only a location that had one is replaced and
        // notified. Dismissing an uncached location logs the event but changes nothing else.
        if (store.megaphonesByLocation.remove(location) != null) {
            // The location keeps an entry, EMPTY, with a null megaphone and expiry 0, instead of
            // having none.
            store.megaphonesByLocation.put(location, MegaphoneStore.EMPTY);
            MegaphoneStore.notifyLocation(store, location);
        }
    }
}
