package app.livingroom;

/**
 * The answer to one fetch: its result or its error, and where it came from.
 */
public final class BadgeSelectorResponse extends BasePagedState {
    private static final BadgeSelectorResponse EMPTY = new BadgeSelectorResponse(null, FetchRequestKind.NONE, null);

    public final Object result;
    public final FetchRequestKind source;
    public final com.facebook.graphql.executor.GraphQLResult graphQLResult;

    // A fetched ReactionDataResult gives its value as the items; the state is the source's ordinal.
    public BadgeSelectorResponse(Object result, FetchRequestKind source, Throwable error) {
        super(result instanceof ReactionDataResult ? ((ReactionDataResult) result).value : result, error, source.ordinal());
        this.result = result;
        this.source = source;
        this.graphQLResult = result instanceof com.facebook.graphql.executor.GraphQLResult ? (com.facebook.graphql.executor.GraphQLResult) result : null;
    }

    public static BadgeSelectorResponse empty() {
        return EMPTY;
    }

    public static BadgeSelectorResponse create() {
        return EMPTY;
    }

    public boolean hasResult() {
        return this.result != null;
    }

    /** Whether the fetch has not failed: it holds no error. */
    public boolean isNotFailedState() {
        return this.error == null;
    }
}
