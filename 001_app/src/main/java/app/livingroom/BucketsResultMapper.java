/*
 * Turns a GraphQL query result into a FetchRequestData, or null when the result, its data or its
 * bucket field is missing. The data is matched against two model shapes by A4J type ids. Each
 * shape reads its buckets from a different field but fills the same FetchRequestData slots, so
 * callers get one form for both queries.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BucketsResultMapper {

    public static final FetchRequestData fromResult(final GraphQLResult graphQLResult) {
        if (graphQLResult == null) {
            return null;
        }
        Object model = ((ResultBase) (Object) graphQLResult).data;
        if (model == null) {
            return null;
        }
        // Both branches read page info with A8R(1695), which may be null; the value then taken
        // from it is passed as null too. The hash of the whole model and A8g(410) of the outer
        // model are passed along unchanged.
        if (GSTModelShape1S0000000.A4J(model, -951121936)) {
            GSTModelShape1S0000000 concreteModel = (GSTModelShape1S0000000) model;
            GSTModelShape1S0000000 buckets = concreteModel.A8R(770);
            if (buckets == null) {
                return null;
            }
            GSTModelShape1S0000000 pageInfo = concreteModel.A8R(1695);
            return new FetchRequestData(buckets.A69(27), pageInfo, (GSTModelShape1S0000000) ((BaseTreeModel) buckets).getTreeField(-2134594768, GSTModelShape1S0000000.class, -2104911609), buckets.A8i(65), pageInfo != null ? pageInfo.A8R(1469) : null, model.hashCode(), concreteModel.A8g(410));
        } else if (GSTModelShape1S0000000.A4J(model, -1475445308)) {
            GSTModelShape1S0000000 concreteModel = (GSTModelShape1S0000000) model;
            GSTModelShape1S0000000 buckets = (GSTModelShape1S0000000) ((BaseTreeModel) concreteModel).getTreeField(3480, GSTModelShape1S0000000.class, -2027822976);
            if (buckets == null) {
                return null;
            }
            GSTModelShape1S0000000 pageInfo = concreteModel.A8R(1695);
            // This shape wraps the bucket list in a StoryBucketListHolder, so the connection comes
            // from getBucketsConnection rather than from A69(27) as in the first branch.
            return new FetchRequestData(((StoryBucketListHolder) ((BaseTreeModel) buckets).getTreeField(331852385, StoryBucketListHolder.class, 137671638)).getBucketsConnection(), pageInfo, (GSTModelShape1S0000000) ((BaseTreeModel) buckets).getTreeField(-2134594768, GSTModelShape1S0000000.class, -1371351162), buckets.A8i(65), pageInfo != null ? pageInfo.A8R(1469) : null, model.hashCode(), concreteModel.A8g(410));
        } else {
            // Any other shape means the fetcher ran a query this mapper cannot read, and it fails
            // loudly instead of returning null.
            throw new IllegalStateException("Fetcher executed unknown query");
        }
    }
}
