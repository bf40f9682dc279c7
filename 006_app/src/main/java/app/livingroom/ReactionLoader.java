/*
 * Starts a reaction query for a surface and wires the resulting session to a tab listener and a
 * completion callback. load fetches through the query service, attaches the listener, then sets
 * onReady to pass that session to onLoaded.
 */
package app.livingroom;

import com.facebook.reaction.ReactionQueryParams;

/** Loads a reaction surface for its list and tells its callback once the session is ready. */
public final class ReactionLoader {
    public final ReactionQueryService queryService;
    public final TabSessionListener listener;
    public final ReactionLoaderCallback callback;

    public ReactionLoader(ReactionQueryService queryService, TabSessionListener listener, ReactionLoaderCallback callback) {
        this.queryService = queryService;
        this.listener = listener;
        this.callback = callback;
    }

    public final ReactionEventSink load(ReactionQueryParams params, String queryId) {
        final ReactionEventSink session = this.queryService.fetch(queryId, params);
        session.attach(this.listener);
        // The lambda captures the session, so the callback receives the same object load returns;
        // any earlier onReady value is replaced.
        session.onReady = () -> this.callback.onLoaded(session);
        return session;
    }
}
