/*
 * Maps a query result to a child tree of its model state. The child key is shared with F, G and H,
 * and the final argument is its own.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Function;

public final class ResultModelFunctionI implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        Object model = null;
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            model = ((ReactionDataResult) (Object) result).mState;
            if (model != null) {
                // Skipped for a null result or state, which makes the function return null.
                model = ((GSTModel) model).getTree(106642994, GSTModel.class, -1322808201);
            }
        }
        return model;
    }
}
