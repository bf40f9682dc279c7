package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.reaction.ReactionQueryParams;

/**
 * Starts the reaction sessions of surfaces: each fetch opens a session, kept by the session
 * manager, that the surface's stories come into. Once its request is answered or has failed, the
 * fragment listening to it is told that the load is over.
 */
public final class ReactionQueryService {
    public final ReactionSessionManager sessionManager;
    public final ReactionDataLoader dataLoader;

    public ReactionQueryService(InjectorLike injector) {
        this.sessionManager = ReactionSessionManager.getInstance(injector);
        this.dataLoader = PagesReactionUtil.create(injector);
    }

    /** A new session of the surface queryId, for params. */
    public final ReactionEventSink fetch(String queryId, ReactionQueryParams params) {
        final ReactionEventSink session = new ReactionEventSink(SafeUuidGenerator.nextUuid().toString(), queryId);
        session.params = params;
        session.pageId = params.pageId == null ? null : String.valueOf(params.pageId);
        session.requestStarted = true;
        this.sessionManager.addSession(session);
        this.dataLoader.fetch(params, queryId, session.requestedFlags, CachePolicy4.DEFAULT, 86400L, new ReactionCallback() {
            @Override
            public void onReactionLoaded(Object result) {
                GSTModelShape1S0000000 model = result instanceof GraphQLResult ? (GSTModelShape1S0000000) ((GraphQLResult) result).data : null;
                if (model != null) {
                    for (Object edge : model.getModelList(124)) {
                        session.pendingStories.add(((GSTModelShape1S0000000) edge).getModel(896));
                    }
                }
                endLoad(session);
            }

            @Override
            public void onReactionFailed(Throwable error) {
                endLoad(session);
            }
        });
        return session;
    }

    /** The request is over: the session's fragment, once its view is made, shows what came and stops loading. */
    private static void endLoad(ReactionEventSink session) {
        session.requestStarted = false;
        if (session.listener instanceof ComponentStore && ((ComponentStore) session.listener).isViewReady()) {
            ((ComponentStore) session.listener).onPageHidden();
            ((ComponentStore) session.listener).onLoadComplete();
        }
    }

    /** A session that loads the pages after the first. */
    public final ReactionEventSink fetchSubsequent(String queryId, ReactionQueryParams params) {
        params.loadType = "SubsequentLoad";
        return fetch(queryId, params);
    }
}
