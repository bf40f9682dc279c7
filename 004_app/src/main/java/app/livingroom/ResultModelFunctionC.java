/*
 * Maps a query result to one child tree of its model state. A missing result or state gives null.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Function;

public final class ResultModelFunctionC implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        Object model = null;
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            model = ((ReactionDataResult) (Object) result).mState;
            if (model != null) {
                // The same variable carries the state and then its child, so a null child is
                // returned unchanged.
                model = ((GSTModel) model).getTree(-1127287935, GSTModel.class, 936563412);
            }
        }
        return model;
    }
}
