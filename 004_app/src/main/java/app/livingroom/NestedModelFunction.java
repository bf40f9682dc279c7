/*
 * Maps a query result to a grandchild tree of its model state, and returns null as soon as the
 * result, the state or the child tree is missing.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Function;

public final class NestedModelFunction implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        // Stays null unless every level below is present.
        Object nestedModel = null;
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            Object state = ((ReactionDataResult) (Object) result).mState;
            if (state != null) {
                // The state is read through the ReactionDataResult view of the result and then
                // cast to a model.
                GraphQLModel model = (GSTModel) state;
                GraphQLModel child = model.getTree(-816631278, GSTModel.class, -1283809226);
                if (child != null) {
                    // The grandchild may itself be null, and it is returned as it is.
                    nestedModel = child.getTree(1796557434, GSTModel.class, 630036465);
                }
            }
        }
        return nestedModel;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        return false;
    }
}
