/*
 * Receives a megaphone fetch result for one location. Success or failure clears the location from
 * the store's pending set. Only a non-null success is cached with a one-hour expiry and notified.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000;

public final class MegaphoneFetchCallback implements ResultCallback6 {
    public final MegaphoneStore store;
    public final GraphQLMegaphoneLocation location;

    public MegaphoneFetchCallback(MegaphoneStore megaphoneStore, GraphQLMegaphoneLocation megaphoneLocation) {
        this.store = megaphoneStore;
        this.location = megaphoneLocation;
    }

    @Override
    public final void onSuccess(Object obj) {
        GQLTypeModelWTreeShape6S0100000 megaphone = (GQLTypeModelWTreeShape6S0100000) obj;
        // Cleared first, so the location stops being pending even when the result is null.
        this.store.pendingLocations.remove(this.location);
        MegaphoneStore store = this.store;
        GraphQLMegaphoneLocation megaphoneLocation = this.location;
        // Fetched megaphones are kept for one hour
        long expiryTimeMs = store.clock.now() + 3600000L;
        // A null result caches nothing and notifies no one, leaving any earlier entry in place.
        if (megaphone != null) {
            store.megaphonesByLocation.put(megaphoneLocation, new CachedMegaphone(megaphone, expiryTimeMs));
            MegaphoneStore.notifyLocation(store, megaphoneLocation);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        this.store.pendingLocations.remove(this.location);
    }
}
