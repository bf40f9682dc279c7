package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

/** Takes the payment's status node out of a payment status query's result; null for an empty result. */
public final class StatusFunction implements Function {
    @Override
    public final Object apply(Object input) {
        GraphQLResult result = (GraphQLResult) input;
        return result == null ? null : ((ReactionDataResult) (Object) result).value;
    }
}
