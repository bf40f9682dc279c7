/*
 * Builds a feed result from a GraphQL result by following three nested models below the root:
 * A8R(943), then A8R(789), then A8R(783). Each raw edge in the deepest model's A8g(285) list is
 * wrapped in a FeedEdge, and that model's A8h(131) value fills a GraphQLPageInfo builder. The
 * edges and the page info come from two separate walks of the same chain, so each falls back on
 * its own, and an empty edge list can sit beside filled page info. Both parts go into one
 * PandoraSlicedFeedResult inside a ValueHolder2. A null input or null value yields a ValueHolder2
 * holding null.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.pandora.common.data.PandoraSlicedFeedResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

// Maps a GraphQL result to a sliced Pandora feed result, reading edges and page info from
// a field nested three levels below the root. The page info flag at index 5 is always false.
public final class PandoraFeedMapperDeep implements Function {

    @Override
    public final Object apply(Object input) {
        // A null input passes this cast and ends in the fallback at the end rather than throwing.
        ReactionDataResult wrapper = (GraphQLResult) input;

        // (1) wrapper-null guard
        if (wrapper != null) {
            Object rawValue = wrapper.value;
            // (2) extracted-value-null guard
            if (rawValue != null) {
                GSTModelShape1S0000000 root = (GSTModelShape1S0000000) rawValue;

                ImmutableList<?> feedEdges;
                GSTModelShape1S0000000 subfield;
                GSTModelShape1S0000000 edgeField;
                GSTModelShape1S0000000 deepEdgeField;
                ImmutableList<?> edgeList;
                // The || chain short-circuits, so each lookup runs only after the one before it
                // returned non-null. A missing model at any depth, or an empty list, takes the
                // empty branch.
                if (root == null || (subfield = root.A8R(943)) == null
                        || (edgeField = subfield.A8R(789)) == null
                        || (deepEdgeField = edgeField.A8R(783)) == null
                        || (edgeList = deepEdgeField.A8g(285)).isEmpty()) {
                    // (3) empty-collection fallback
                    feedEdges = EmptyImmutableList.EMPTY;
                } else {
                    // Each raw edge becomes one FeedEdge with null for its other two arguments,
                    // kept in list order; three raw edges give a three-element list.
                    ImmutableList.Builder builder = new ImmutableList.Builder();
                    int index = 0;
                    int size = edgeList.size();
                    while (index < size) {
                        Object rawEdge = edgeList.get(index);
                        FeedEdge edge = new FeedEdge(rawEdge, null, null);
                        builder.add(edge);
                        index++;
                    }
                    feedEdges = builder.build();
                }

                // A fresh builder is made on each call. When the chain or the A8h(131) value is
                // missing, A0w() runs on it untouched, so the result gets what an unfilled builder
                // produces.
                GQLTypeModelMBuilderShape0S0000000 opBuilder = GraphQLPageInfo.A00();
                GraphQLPageInfo pageInfo;
                GSTModelShape1S0000000 subfield2;
                GSTModelShape1S0000000 edgeField2;
                GSTModelShape1S0000000 deepEdgeField2;
                Object expressionValue;
                if (root == null || (subfield2 = root.A8R(943)) == null
                        || (edgeField2 = subfield2.A8R(789)) == null
                        || (deepEdgeField2 = edgeField2.A8R(783)) == null
                        || (expressionValue = deepEdgeField2.A8h(131)) == null) {
                    // (4) subfield-null fallback
                    pageInfo = opBuilder.A0w();
                } else {
                    // Every setter reads the same A8h(131) value with the same constant and its
                    // own field number. A2X writes indexes 47 and 15, and A2a writes indexes 5 and
                    // 6.
                    opBuilder.A2X(GraphQLPageInfo.A03(
                            (PrivacyOptionSource) expressionValue,
                            -1121199273,
                            476), 47);
                    opBuilder.A2X(GraphQLPageInfo.A02(
                            (PrivacyOptionSource) expressionValue,
                            -1121199273,
                            157), 15);
                    opBuilder.A2a(false, 5);
                    opBuilder.A2a(GraphQLPageInfo.A06(
                            (PrivacyOptionSource) expressionValue,
                            -1121199273,
                            101), 6);
                    // A0w() runs only after all four setters, so the built page info holds every
                    // index set above.
                    pageInfo = opBuilder.A0w();
                }

                // (5) result construction
                PandoraSlicedFeedResult slicedResult =
                        new PandoraSlicedFeedResult(pageInfo, (ImmutableList) feedEdges);

                ValueHolder2 holder = new ValueHolder2(slicedResult);
                // Any input whose value is non-null returns here; only the two null guards lead to
                // the null-holding fallback.
                return holder;
            }
        }

        // (6) final fallback
        ValueHolder2 fallback = new ValueHolder2(null);
        // Callers always get a holder, never a bare null, even when the input or its value is
        // null.
        return fallback;
    }
}
