/*
 * Implements FeedUnitTransformer by returning the log builder it receives, unchanged, for every
 * feed unit, whether or not it is a GraphQLStory. Instances are made only through the static
 * create method, which wraps the private constructor.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

public final class FeedUnitPassThroughTransformer implements FeedUnitTransformer {
    @Override
    public final JsonLogBuilder transform(JsonLogBuilder logBuilder, FeedUnit feedUnit) {
        if (!(feedUnit instanceof GraphQLStory)) {
            return logBuilder;
        }
        return logBuilder;
    }

    /**
     * Runs four dependency lookups against the injector context but stores none of the results, so
     * the instance keeps no fields.
     */
    private FeedUnitPassThroughTransformer(InjectorContext injectorContext) {
        FeedSessionStore.getInstance(injectorContext);
        RandomProvider.get();
        MobileConfigProvider.getInstance(injectorContext);
        TransformerDependency.getInstance(injectorContext);
    }

    public static final FeedUnitPassThroughTransformer create(InjectorContext injectorContext) {
        return new FeedUnitPassThroughTransformer(injectorContext);
    }
}
