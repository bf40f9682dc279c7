/*
 * Converts a GraphQL result into a PandoraSlicedFeedResult using the model two steps below the
 * root, reached by A8R(1634) and then A8R(785). Each raw edge in that model's A8g(352) list
 * becomes a FeedEdge, and its A8h(131) value fills a GraphQLPageInfo builder. Edges and page info
 * are gated by the same condition, so an empty edge list also leaves the builder unfilled, and a
 * non-empty one always runs all four setters. The output is a ValueHolder2 holding the result, or
 * null when the input or its value is null.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.pandora.common.data.PandoraSlicedFeedResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

// Maps a GraphQL result to a sliced Pandora feed result. Page info is only read when the
// edge list is not empty.
public final class PandoraFeedMapperLoop implements Function {

    @Override
    public final Object apply(Object input) {
        // A null input survives this cast and ends in the fallback at the end.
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
                ImmutableList<?> edgeList;
                // Short-circuit order matters: each A8R runs only if the model before it is
                // non-null. A missing model or an empty A8g(352) list gives EMPTY.
                if (root == null || (subfield = root.A8R(1634)) == null
                        || (edgeField = subfield.A8R(785)) == null
                        || (edgeList = edgeField.A8g(352)).isEmpty()) {
                    // (3) empty-collection fallback
                    feedEdges = EmptyImmutableList.EMPTY;
                } else {
                    // Walks by index in list order; each raw edge becomes one FeedEdge with two
                    // null arguments, so five raw edges give five FeedEdges.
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

                // A new builder is made per call, and both branches below finish with A0w() on it.
                GQLTypeModelMBuilderShape0S0000000 opBuilder = GraphQLPageInfo.A00();
                GraphQLPageInfo pageInfo;
                GSTModelShape1S0000000 subfield2;
                GSTModelShape1S0000000 edgeField2;
                Object expressionValue;
                ImmutableList<?> edgeList2;
                // This uses the same chain and emptiness test as the edge branch, so for any root
                // both branches take matching paths: edges present means page info filled.
                if (root == null || (subfield2 = root.A8R(1634)) == null
                        || (edgeField2 = subfield2.A8R(785)) == null
                        || (edgeList2 = edgeField2.A8g(352)).isEmpty()) {
                    // (4) empty-collection fallback
                    pageInfo = opBuilder.A0w();
                } else {
                    // This value is read from edgeField2, the model that holds the edge list, and
                    // only on the non-empty path. The casts below take it as returned.
                    expressionValue = edgeField2.A8h(131);
                    // All four setters share this value and the constant; A2X writes indexes 47
                    // and 15, and A2a writes indexes 5 and 6.
                    opBuilder.A2X(GraphQLPageInfo.A03(
                            (PrivacyOptionSource) expressionValue,
                            -1121199273,
                            476), 47);
                    opBuilder.A2X(GraphQLPageInfo.A02(
                            (PrivacyOptionSource) expressionValue,
                            -1121199273,
                            157), 15);
                    opBuilder.A2a(GraphQLPageInfo.A05(
                            (PrivacyOptionSource) expressionValue,
                            -1121199273,
                            98), 5);
                    opBuilder.A2a(GraphQLPageInfo.A06(
                            (PrivacyOptionSource) expressionValue,
                            -1121199273,
                            101), 6);
                    // A0w() runs only after every setter, so the page info carries all four
                    // values.
                    pageInfo = opBuilder.A0w();
                }

                // (5) result construction
                PandoraSlicedFeedResult slicedResult =
                        new PandoraSlicedFeedResult(pageInfo, (ImmutableList) feedEdges);

                ValueHolder2 holder = new ValueHolder2(slicedResult);
                // Each input with a non-null value returns here, whether or not edges were found.
                return holder;
            }
        }

        // (6) final fallback
        ValueHolder2 fallback = new ValueHolder2(null);
        // This is only reached when the input or its value is null, and it returns a holder with
        // null rather than a bare null.
        return fallback;
    }
}
