/*
 * Maps a query result to one child tree of its model state under a key no other function here
 * uses. It gives null if the result or the state is missing.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Function;

public final class ResultModelFunctionJ implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        Object model = null;
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            model = ((ReactionDataResult) (Object) result).mState;
            if (model != null) {
                // The child lookup's value, null or not, is what the function returns.
                model = ((GSTModel) model).getTree(-2008524943, GSTModel.class, 620247466);
            }
        }
        return model;
    }
}
