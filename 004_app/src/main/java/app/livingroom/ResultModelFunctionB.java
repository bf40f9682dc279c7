/*
 * Maps a query result to a grandchild tree of its model state. It uses the same first child key as
 * ResultModelFunctionA but a different grandchild key.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Function;

public final class ResultModelFunctionB implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            Object state = ((ReactionDataResult) (Object) result).mState;
            if (state != null) {
                GraphQLModel model = (GSTModel) state;
                // The first child must exist, because only the result and the state are checked
                // for null.
                return (model.getTree(3433103, GSTModel.class, 1252764505)).getTree(613529165, GSTModel.class, 936563412);
            }
        }
        return null;
    }
}
