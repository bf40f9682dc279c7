/*
 * Shared state for the banner subscription: the current handle, the living room id that payloads
 * must match, and the callback they are passed to. unsubscribe clears the id first and then
 * releases and forgets any handle, so calling it again, or with no subscription, only clears the
 * id.
 */
package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class LivingRoomSubscriptionHolder {

    public SubscriptionHandle subscription;

    public ScopeSnapshot injector;

    public final ResultCallback6 callback;

    public final AtomicReference currentId;

    public LivingRoomSubscriptionHolder(InjectorContext context, ResultCallback6 callback) {
        this.currentId = new AtomicReference();
        this.injector = new ScopeSnapshot(2, context);
        this.callback = callback;
    }

    public static void unsubscribe(LivingRoomSubscriptionHolder holder) {
        // Clearing the id first makes LivingRoomBannerCallback reject payloads that carry an id
        // even before the handle is released.
        holder.currentId.set(null);
        SubscriptionHandle handle = holder.subscription;
        if (handle != null) {
            Set handles = Collections.singleton(handle);
            GraphQLSubscriptionConnector connector = (GraphQLSubscriptionConnector) ServiceLocator.get(0, 33618, holder.injector);
            connector.unsubscribeAll(handles);
            holder.subscription = null;
        }
    }
}
