package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A GraphQL mutation to run: the mutation query with its input, the analytics tags it is sent with,
 * the optimistic model and callback the client applies before the server answers, the files sent
 * with it, the other domain it may go to instead of the usual one, and how long the network may take.
 * A timeout of 0 means the default.
 */
public class MutationRequest extends GraphQLRequest2 implements GraphQLServiceRequest {
    public final List<String> analyticTags = this.queryTags;
    public Object optimisticCallback;
    public ImmutableList attachments;
    public String alternativeDomain;
    public int networkTimeoutSeconds;
    /** How many times the mutation may be sent again after a failure. */
    public int retryCount;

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
        this.attachments = other.attachments;
        this.alternativeDomain = other.alternativeDomain;
        this.networkTimeoutSeconds = other.networkTimeoutSeconds;
        this.retryCount = other.retryCount;
        this.analyticTags.addAll(other.analyticTags);
    }

    /** Replaces the optimistic callback; null leaves the request with none. */
    public final void resetOptimistic(Object callback) {
        this.optimisticCallback = callback;
    }
}
