package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

/**
 * Maps a query result to its state, the root model of the response.
 */
public final class ResultModelFunctionK implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        // Null result or state gives null.
        return result == null ? null : ((ReactionDataResult) (Object) result).mState;
    }
}
