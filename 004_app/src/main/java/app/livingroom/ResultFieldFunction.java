/*
 * Maps a query result to one scalar value of its model state, or to null when the result or its
 * state is missing.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Function;

public final class ResultFieldFunction implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            Object state = ((ReactionDataResult) (Object) result).mState;
            if (state != null) {
                return ((GSTModel) state).getScalarAt(85);
            }
        }
        // Reached for both a missing result and a missing state, so callers cannot tell the two
        // apart.
        return null;
    }
}
