/*
 * Takes each subscription payload and reads the id under A8R(733). It finds the matching
 * QueueSubscription in the manager's map and posts the new count as an asynchronous state update
 * to that subscription's component context. Payloads for unregistered ids, or without the item
 * model, are dropped; failures are logged.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Passes queue counts received from the living room subscription to the subscribed components.
 */
public final class LivingRoomQueueCountCallback implements ResultCallback6 {

    public final LivingRoomQueueCountManager owner;

    public LivingRoomQueueCountCallback(final LivingRoomQueueCountManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(final Object result_untyped) {
        final GraphQLResult result = (GraphQLResult) result_untyped;
        final GSTModelShape1S0000000 model = result == null ? null : (GSTModelShape1S0000000) ((ReactionDataResult) (Object) result).value;
        if (model == null || model.A8R(733) == null) {
            return;
        }

        final String subscriptionId = model.A8R(733).A8i(231);
        // The detach handler removes ids from the map, so payloads that arrive after detach stop
        // here.
        if (!this.owner.subscribers.containsKey(subscriptionId)) {
            return;
        }
        final QueueSubscription subscription = (QueueSubscription) this.owner.subscribers.get(subscriptionId);
        final GSTModelShape1S0000000 metaTitle_waistline_queue_item = (((GraphQLModel) model.A8R(733))).A4K(-468700684, GSTModelShape1S0000000.class, 293096291);
        if (subscription == null || metaTitle_waistline_queue_item == null) {
            return;
        }
        final int count = metaTitle_waistline_queue_item.A4U(22);
        // Skips a subscription whose model key no longer equals the id it was stored under.
        if (!Objects.equal(subscription.model.A8i(231), subscription.subscriptionId)) {
            return;
        }
        final ComponentContext componentContext = subscription.componentContext;
        final Integer newCount = count;
        // Posted only while the context has a component scope. Action 0 is the case
        // LivingRoomQueueCountState applies, and it replaces the count.
        if (componentContext.componentScope != null) {
            componentContext.updateStateAsync(new StateUpdate(0, newCount), "updateState:LivingRoomMetaTitleComponent.updateQueueCount");
        }
    }

    @Override
    public final void onFailure(final Throwable t) {
        Logger2.error(
                "LivingRoomQueuedItemCountSubscriberHelper",
                "Living room cvc polling failed",
                t);
    }
}
