package app.livingroom;

import java.util.List;

/**
 * The request that GraphQLRequest's factories make, with the setters its holders use for the
 * model the server is expected to answer with.
 */
public class GraphQLRequest2 extends GraphQLRequest {
    public final List<String> mTags = this.queryTags;
    public final List<String> extras = this.queryTags;

    public GraphQLRequest2(Object query) {
        super(query);
    }

    public final GraphQLRequest2 setModel(Object model) {
        setOptimisticModel(model);
        return this;
    }

    public final GraphQLRequest2 setInput(Object model) {
        return setModel(model);
    }

    public final GraphQLRequest2 setStory(Object model) {
        return setModel(model);
    }

    public final GraphQLRequest2 setResult(Object model) {
        return setModel(model);
    }

    public final GraphQLRequest2 setResponse(Object model) {
        return setModel(model);
    }
}
