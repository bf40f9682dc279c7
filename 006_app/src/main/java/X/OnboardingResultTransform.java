package X;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

/** Reads the onboarding steps out of the onboarding query's result. */
public final class OnboardingResultTransform implements Function<GraphQLResult, Object> {
    @Override
    public final Object apply(GraphQLResult result) {
        return result != null ? result.data : null;
    }
}
