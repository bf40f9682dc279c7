/*
 * Maps a query result to a grandchild tree of its model state, and returns null when the result or
 * the state is missing.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Function;

public final class ResultModelFunctionA implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            Object state = ((ReactionDataResult) (Object) result).mState;
            if (state != null) {
                GraphQLModel model = (GSTModel) state;
                // The intermediate child must be present, because only the result and the state
                // are null-checked.
                return (model.getTree(3433103, GSTModel.class, -373110132)).getTree(1190802150, GSTModel.class, 936563412);
            }
        }
        return null;
    }
}
