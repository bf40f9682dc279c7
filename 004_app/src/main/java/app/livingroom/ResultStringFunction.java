/*
 * Maps a query result to a value read from a child tree of its model state. It returns null when
 * the result, the state or the child is missing.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Function;

public final class ResultStringFunction implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            Object state = ((ReactionDataResult) (Object) result).mState;
            if (state != null) {
                // Unlike most of the mapping functions nearby, this one also null-checks the
                // intermediate child.
                GSTModel model = ((GSTModel) state).getTree(687788958, GSTModel.class, 556971997);
                if (model != null) {
                    // The value is returned as an Object and is not cast here.
                    return model.getValueAt(58);
                }
            }
        }
        // One null covers all three missing cases.
        return null;
    }

    /**
     * Reports equality only with this same instance.
     */
    @Override
    public final boolean equals(java.lang.Object obj) {
        return obj == this;
    }
}
