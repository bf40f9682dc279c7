/*
 * Guava Function that turns a GraphQL result into a list. It walks from the result value to child
 * A8R(452), then to its child A8R(1384). Only when that nested model has a non-null A8h(131) value
 * does it store the result's source and that value in FriendsCenterState and return the nested
 * A8g(308) list. Any null on the path, including a null result, yields an empty immutable list and
 * leaves the state untouched.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

/**
 * Guava Function that extracts a nested list from a GraphQLResult
 * and stores the fetch source and the nested model in FriendsCenterState.
 */
public final class GraphQLResultToModelFunction implements Function {
    public final FriendsCenterState friendsCenterState;

    public GraphQLResultToModelFunction(FriendsCenterState friendsCenterState) {
        this.friendsCenterState = friendsCenterState;
    }

    @Override
    public Object apply(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            Object reactionDataResult = ((ReactionDataResult) (Object) graphQLResult).value;
            if (reactionDataResult != null) {
                GSTModelShape1S0000000 rootModel =
                    ((GSTModelShape1S0000000) reactionDataResult).A8R(452);
                if (rootModel != null) {
                    GSTModelShape1S0000000 nestedModel =
                        rootModel.A8R(1384);
                    if (nestedModel != null) {
                        Object modelState = nestedModel.A8h(131);
                        if (modelState != null) {
                            // Source and model state are written together, and only after every
                            // step of the path is non-null.
                            friendsCenterState.fetchSource =
                                ((ReactionDataResult) (Object) graphQLResult).source;
                            friendsCenterState.modelState = modelState;
                            return nestedModel
                                .A8g(308);
                        }
                    }
                }
            }
        }
        return EmptyImmutableList.INSTANCE;
    }
}
