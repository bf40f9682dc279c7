/*
 * Starts an asynchronous history query and sends its result to a callback that holds this loader.
 * When the result arrives, LivingRoomHistoryCallback and ShowLoadErrorRunnable read this loader's
 * injector and listener.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;


import java.util.concurrent.ExecutorService;

public final class LivingRoomHistoryLoader {
    /**
     * Built once for each loader and reused by every loadHistory call, so results of overlapping
     * loads all go to the same listener.
     */
    public final FutureCallback mHistoryCallback = new LivingRoomHistoryCallback(this);
    public ScopeSnapshot injectorHolder;
    public LivingRoomHistoryListener listener;

    public LivingRoomHistoryLoader(InjectorContext injectorContext, LivingRoomHistoryListener livingRoomHistoryListener) {
        this.injectorHolder = new ScopeSnapshot(5, injectorContext);
        this.listener = livingRoomHistoryListener;
    }

    /**
     * Puts the string as argument 60, the number 10 as argument 15 and null as argument 6. The
     * query executor and the executor that runs the callback come from the per-context
     * LivingRoomCtaScopedState, not from this loader's own snapshot.
     */
    public final void loadHistory(String str) {
        LivingRoomCtaScopedState livingRoomCtaScopedState = (LivingRoomCtaScopedState) ServiceLocator.getInstance(1, 9041, this.injectorHolder);
        FutureCallback resultCallback = this.mHistoryCallback;
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(291);
        query.putStringArgument(str, 60);
        query.putIntArgument(10, 15);
        query.putStringArgument(null, 6);
        GraphQLRequest request = GraphQLRequest.build(query);
        Futures.addCallback(((GraphQLQueryExecutor) ServiceLocator.getInstance(0, 27315, livingRoomCtaScopedState.injector)).execute(request), resultCallback,
                (ExecutorService) ServiceLocator.getInstance(1, 33958, livingRoomCtaScopedState.injector));
    }
}
