/*
 * Builds an InfeedBucketsQuery from the GraphQLResult captured at construction and the response
 * and optimistic state passed to create; the remaining four arguments are not read.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class BucketQueryFactory implements BucketsQueryFactoryType {
    public final GraphQLResult result;

    public BucketQueryFactory(GraphQLResult result) {
        this.result = result;
    }

    public final Object create(Object response, Object optimisticState, Object cachePolicy, Object selectorQuery, Object launchLoggingParams, Object countryCode) {
        return new InfeedBucketsQuery(this.result, (BadgeSelectorResponse) response, (OptimisticState) optimisticState);
    }
}
