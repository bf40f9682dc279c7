package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

/**
 * Takes the story out of a single-story result. A result without a story throws, so the fetch
 * takes its failure path.
 */
public final class StoryFetchErrorHandler implements Function {
    @Override
    public final Object apply(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult == null || graphQLResult.mState == null) {
            throw new IllegalStateException("The single-story result holds no story");
        }
        return graphQLResult.mState;
    }
}
