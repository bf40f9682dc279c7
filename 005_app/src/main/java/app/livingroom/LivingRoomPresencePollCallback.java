/*
 * Future callback for presence queries. A non-null result with a non-null value is handed to the
 * poller's presence callback; failures only log an error.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

/**
 * LivingRoomPresencePollCallback forwards poll results to the poller's presence callback
 */
public final class LivingRoomPresencePollCallback extends FailureHandler {

    public final LivingRoomPresencePoller poller;

    public LivingRoomPresencePollCallback(LivingRoomPresencePoller livingRoomPresencePoller) {
        this.poller = livingRoomPresencePoller;
    }

    @Override
    public final void onResult(Object resultRatio) {
        GraphQLResult presenceQueryResult = (GraphQLResult) resultRatio;
        // Null results and results with a null value are dropped silently, so the presence
        // callback is never called with null and never learns of failures.
        if (presenceQueryResult != null) {
            if (((ReactionDataResult) (Object) presenceQueryResult).value != null) {
                poller.mPresenceCallback.onSuccess(((ReactionDataResult) (Object) presenceQueryResult).value);
            }
        }
    }

    @Override
    public final void handleFailure(Throwable throwable) {
        DebugLog.error("LivingRoomPresencePoller", "Presence polling failure");
    }
}
