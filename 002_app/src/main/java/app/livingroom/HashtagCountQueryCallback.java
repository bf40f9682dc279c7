/*
 * Handles the result of the hashtag-count mutation and turns it into a live subscription. On
 * success it reads a string through A8i(231) from a nested payload model and wraps it as the
 * "data" input of a new HashtagCountSubscription. It then subscribes through the registry's
 * connector with a HashtagCountSubscriptionCallback bound to the same caller callback. The
 * returned handle is stored under the caller's subscription id, so LiveCommentAggregationManager
 * can later find and release it. Failures at either stage are only logged, and the caller's
 * callback is never told.
 */
package app.livingroom;

import android.util.Log;

import com.facebook.cameracore.mediapipeline.services.live.interfaces.LiveCommentAggregationCallback;
import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class HashtagCountQueryCallback implements ResultCallback {
    public final HashtagSubscriptionRegistry registry;
    public final String subscriptionId;
    public final LiveCommentAggregationCallback callback;

    public HashtagCountQueryCallback(HashtagSubscriptionRegistry registry, String subscriptionId,
            LiveCommentAggregationCallback callback) {
        this.registry = registry;
        this.subscriptionId = subscriptionId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        final GraphQLResult graphqlresult = (GraphQLResult) obj;
        // A null result or a null value ends the method silently: no subscription is made and
        // nothing is stored.
        if (graphqlresult != null &&
                ((ReactionDataResult) graphqlresult).value != null) {
            GSTModelShape1S0000000 payload =
                    (GSTModelShape1S0000000) ((TreeModel) (GSTModelShape1S0000000) ((ReactionDataResult) graphqlresult).value)
                            .getTreeModel(-1696754564, GSTModelShape1S0000000.class, -1765735024);
            if (payload != null) {
                String hashtag = payload.A8i(231);
                HashtagCountSubscription subscription = new HashtagCountSubscription();
                GQLCallInputCInputShape2S0000000 input = new GQLCallInputCInputShape2S0000000(6);
                input.A0D(hashtag, 0);
                subscription.setParam("data", input);
                try {
                    SubscriptionHandle handle = registry.subscriptionConnector.subscribe(
                            subscription,
                            new HashtagCountSubscriptionCallback(callback));
                    // A repeated subscriptionId replaces the earlier handle in the map, so the
                    // unsubscribe methods can no longer reach that earlier handle.
                    registry.pendingSubscriptions.put(subscriptionId, handle);
                } catch (SubscriptionException e) {
                    Logger2.logError(HashtagSubscriptionRegistry.logTag, Log.getStackTraceString(e));
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger2.logError(HashtagSubscriptionRegistry.logTag, Log.getStackTraceString(throwable));
    }
}
