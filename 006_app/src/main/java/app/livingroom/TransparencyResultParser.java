package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

/** The view data a transparency fetch answers with: the result's value. */
public final class TransparencyResultParser implements Function<Object, Object> {
    @Override
    public final Object apply(Object input) {
        return input instanceof GraphQLResult ? ((GraphQLResult) input).value : input;
    }
}
