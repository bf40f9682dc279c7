/*
 * Maps a query result to a list of child trees held in its model state. It gives null when either
 * the result or the state is absent.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Function;

public final class ResultListFunction implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            Object state = ((ReactionDataResult) (Object) result).mState;
            if (state != null) {
                return ((GSTModel) state).getTreeList(1506377493, GSTModel.class, 1135981629);
            }
        }
        // The value is null rather than an empty list, so callers must check it before iterating.
        return null;
    }
}
