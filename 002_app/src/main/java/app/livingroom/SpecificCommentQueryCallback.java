/*
 * Handles the result of the specific-comment count mutation and turns it into a live subscription.
 * On success it reads a key string through A8i(231) from the nested payload and sets it as the
 * "data" input of a new SpecificCommentSubscription. It then subscribes through the registry's
 * connector with a SpecificCommentSubscriptionCallback bound to the caller's callback. The handle
 * is recorded under subscriptionId so the manager can release it later. A failed request or a
 * subscribe error is logged with the registry's class tag, and nothing else happens.
 */
package app.livingroom;

import android.util.Log;

import com.facebook.cameracore.mediapipeline.services.live.interfaces.LiveCommentAggregationCallback;
import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SpecificCommentQueryCallback implements ResultCallback {
    public final SpecificCommentSubscriptionRegistry registry;
    public final String subscriptionId;
    public final LiveCommentAggregationCallback callback;

    public SpecificCommentQueryCallback(SpecificCommentSubscriptionRegistry registry, String subscriptionId,
            LiveCommentAggregationCallback callback) {
        this.registry = registry;
        this.subscriptionId = subscriptionId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        final GraphQLResult graphqlresult = (GraphQLResult) obj;
        // A null result or a null value leaves the registry untouched and the caller's callback
        // unused.
        if (graphqlresult != null &&
                ((ReactionDataResult) graphqlresult).value != null) {
            GSTModelShape1S0000000 payload =
                    (GSTModelShape1S0000000) ((TreeModel) (GSTModelShape1S0000000) ((ReactionDataResult) graphqlresult).value)
                            .getTreeModel(255854504, GSTModelShape1S0000000.class, 1900618714);
            if (payload != null) {
                String matchKey = payload.A8i(231);
                SpecificCommentSubscription subscription = new SpecificCommentSubscription();
                GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(7);
                input.A0D(matchKey, 0);
                subscription.setParam("data", input);
                try {
                    SubscriptionHandle handle = registry.subscriptionConnector.subscribe(
                            subscription,
                            new SpecificCommentSubscriptionCallback(callback));
                    // Putting a handle under an id that is already present overwrites the older
                    // handle.
                    registry.pendingSubscriptions.put(subscriptionId, handle);
                } catch (SubscriptionException e) {
                    Logger2.logErrorForClass(SpecificCommentSubscriptionRegistry.logTag, Log.getStackTraceString(e));
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        Logger2.logErrorForClass(SpecificCommentSubscriptionRegistry.logTag, Log.getStackTraceString(e));
    }
}
