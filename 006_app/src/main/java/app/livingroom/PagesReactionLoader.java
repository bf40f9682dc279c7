package app.livingroom;

import com.facebook.reaction.ReactionQueryParams;

/** Loads a page's reaction surface in a session of its own. */
public final class PagesReactionLoader {
    public final ReactionQueryService queryService;

    public PagesReactionLoader(InjectorLike injector) {
        this.queryService = new ReactionQueryService(injector);
    }

    /** forceRefresh marks a load the viewer asked for, which is never served from a cache. */
    public final ReactionEventSink load(Long pageId, String queryId, boolean forceRefresh) {
        ReactionQueryParams params = new ReactionQueryParams();
        params.pageId = pageId;
        params.pageSize = 5L;
        params.queryId = queryId;
        params.loadType = forceRefresh ? "Refresh" : "InitialLoad";
        return this.queryService.fetch(queryId, params);
    }
}
