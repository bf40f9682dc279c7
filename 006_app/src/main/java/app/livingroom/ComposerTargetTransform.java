package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

/**
 * Takes the queried target node out of the page target query's result; null stays null.
 */
public final class ComposerTargetTransform implements Function {
    @Override
    public final Object apply(Object result) {
        return result == null ? null : ((GraphQLResult) result).mState;
    }
}
