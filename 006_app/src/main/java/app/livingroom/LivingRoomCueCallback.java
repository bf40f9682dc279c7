/*
 * Receives the result of a living-room cue query for its LivingRoomCueFetcher and relays it to
 * that fetcher's callback. On success it pulls a child model out of the GraphQL result and wraps
 * it in a CueModel with fixed counts, locations and alert type. It then posts a
 * LivingRoomCueDispatch to a main-thread executor, which calls the fetcher's callback when it
 * runs.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertDisplayLocationType;
import com.facebook.graphql.enums.GraphQLLiveInteractiveAlertType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivingRoomCueCallback implements ResultCallback {
    /**
     * Also read by LivingRoomCueDispatch, which looks up fetcher.callback when it runs.
     */
    public final LivingRoomCueFetcher fetcher;

    public LivingRoomCueCallback(LivingRoomCueFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override // ResultCallback
    public final void onFailure(Throwable th) {
        // Failures go to the callback directly on the calling thread. Successes are posted through
        // the main-thread executor.
        ResultCallback ResultCallback = this.fetcher.callback;
        // The callback is read at call time and may be null; in that case the failure is dropped.
        if (ResultCallback != null) {
            ResultCallback.onFailure(th);
        }
    }

    @Override // ResultCallback
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result is ignored without calling onFailure.
        if (graphQLResult != null) {
            GraphQLModel model = ((GSTModelShape1S0000000) graphQLResult.value);
            CueModel cueModel = null;
            if (model != null) {
                // If the result lacks this child, nothing is delivered, not even a failure.
                GSTModelShape1S0000000 cueData = (GSTModelShape1S0000000) model.getChildModel(172502887, GSTModelShape1S0000000.class, 369377121);
                if (cueData != null) {
                    // The same cueData goes in as the first and third values, with null as the
                    // second. The counts 10 and 1, both ABOVE_UFI locations, false and
                    // LIVING_ROOM_CREATE are fixed rather than read from the result.
                    cueModel = new CueModel(cueData, null, cueData, 10, 1, GraphQLLiveInteractiveAlertDisplayLocationType.ABOVE_UFI, GraphQLLiveInteractiveAlertDisplayLocationType.ABOVE_UFI, false, GraphQLLiveInteractiveAlertType.LIVING_ROOM_CREATE);
                }
            }
            if (cueModel != null) {
                ((MainThreadExecutor2) ServiceLocator.getInstance(2, 17994, this.fetcher.context)).post(new LivingRoomCueDispatch(this, cueModel));
            }
        }
    }
}
