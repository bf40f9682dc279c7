/*
 * Maps a query result to a field value two child trees below its model state. It checks no level
 * for null, so the result, the state and both children must exist.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Function;

public final class NestedFieldFunction implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        GraphQLModel state = (GSTModel) ((ReactionDataResult) (Object) (GraphQLResult) obj).mState;
        return (state.getTree(-816631278, GSTModel.class, -626804017)).getTree(1091464861, GSTModel.class, -914108417).getFieldValue(707105146);
    }
}
