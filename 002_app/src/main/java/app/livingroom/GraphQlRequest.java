package app.livingroom;

/**
 * A GraphQL request kept in a store until it is done: the key it is stored under, the class of its
 * query and, once it has answered, its result.
 */
public class GraphQlRequest extends OfflineRequest {
    public final Object key;
    public final Class queryClass;
    public Object result;
    /** The mutation sent, and how long and how often it may be tried. */
    public MutationRequest request;
    public long timeoutMillis;
    public int retryLimit;

    public GraphQlRequest(Object key, Class queryClass) {
        this.key = key;
        this.queryClass = queryClass;
    }

    public final MutationRequest toMutation() {
        return this.request;
    }
}
