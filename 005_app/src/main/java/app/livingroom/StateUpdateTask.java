/*
 * Runnable that the edge tasks queue on the state handler's executor. It overwrites the handler's
 * pending snapshot with its own and then calls syncState, so when several arrive while
 * disconnected only the newest is kept.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class StateUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.livefeed.state.LiveFeedStateHandler$1";
    public final LiveFeedStateHandler handler;
    public final ImmutableSet state;

    public StateUpdateTask(LiveFeedStateHandler liveFeedStateHandler, ImmutableSet actionParamsHelper) {
        this.handler = liveFeedStateHandler;
        this.state = actionParamsHelper;
    }

    @Override
    public final void run() {
        LiveFeedStateHandler liveFeedStateHandler = this.handler;
        liveFeedStateHandler.pendingState = this.state;
        LiveFeedStateHandler.syncState(liveFeedStateHandler);
    }
}
