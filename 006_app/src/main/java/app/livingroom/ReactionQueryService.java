package app.livingroom;

import com.facebook.reaction.ReactionQueryParams;

/**
 * Starts the reaction sessions of surfaces: each fetch opens a session, kept by the session
 * manager, that the surface's stories come into. The reaction server is not reachable here, so a
 * session gets no stories and is ready at once.
 */
public final class ReactionQueryService {
    public final ReactionSessionManager sessionManager;

    public ReactionQueryService(InjectorLike injector) {
        this.sessionManager = ReactionSessionManager.getInstance(injector);
    }

    /** A new session of the surface queryId, for params. */
    public final ReactionEventSink fetch(String queryId, ReactionQueryParams params) {
        ReactionEventSink session = new ReactionEventSink(SafeUuidGenerator.nextUuid().toString(), queryId);
        session.params = params;
        session.pageId = params.pageId == null ? null : String.valueOf(params.pageId);
        session.requestStarted = true;
        this.sessionManager.addSession(session);
        return session;
    }

    /** A session that loads the pages after the first. */
    public final ReactionEventSink fetchSubsequent(String queryId, ReactionQueryParams params) {
        params.loadType = "SubsequentLoad";
        return fetch(queryId, params);
    }
}
