package app.livingroom;

import java.util.List;

/**
 * A GraphQL mutation to run: the mutation query with its input, the analytics tags it is sent with,
 * and the optimistic model and callback the client applies before the server answers.
 */
public class MutationRequest extends GraphQLRequest2 {
    public final List<String> analyticTags = this.queryTags;
    public Object optimisticCallback;

    public MutationRequest(Object query) {
        super(query);
    }

    /** A copy of other, with its own list of tags. */
    public MutationRequest(MutationRequest other) {
        super(other.query);
        this.cachePolicy = other.cachePolicy;
        this.priority = other.priority;
        this.viewerContext = other.viewerContext;
        this.timeout = other.timeout;
        this.optimisticModel = other.optimisticModel;
        this.optimisticCallback = other.optimisticCallback;
        this.analyticTags.addAll(other.analyticTags);
    }

    /** Replaces the optimistic callback; null leaves the request with none. */
    public final void resetOptimistic(Object callback) {
        this.optimisticCallback = callback;
    }
}
