package app.livingroom;

/**
 * What QueryCallable runs: the context its executor comes from, the query id, the session, how many
 * results to ask for and which of its queries (mode 1 to 5, any other value the default one).
 */
public final class QueryParams2 {
    public final InjectorLike context;
    public final String queryId;
    public final ReactionSessionInfo sessionInfo;
    public final int limit;
    public final Integer mode;

    public QueryParams2(InjectorLike context, String queryId, ReactionSessionInfo sessionInfo, int limit, Integer mode) {
        this.context = context;
        this.queryId = queryId;
        this.sessionInfo = sessionInfo;
        this.limit = limit;
        this.mode = mode;
    }
}
