/*
 * Maps a query result to a child tree two levels below its model state. Nothing is null-checked,
 * so the result, the state and the first child must all be present.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Function;

public final class NestedModelFunctionA implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        GraphQLModel state = (GSTModel) ((ReactionDataResult) (Object) (GraphQLResult) obj).mState;
        return (state.getTree(-816631278, GSTModel.class, -372927088)).getTree(95065661, GSTModel.class, 585790340);
    }
}
