/*
 * Produces a PandoraSlicedFeedResult from a GraphQL result by descending two models, A8R(1042) and
 * then A8R(1176). The A8g(285) list of the second model is wrapped edge by edge into FeedEdges,
 * and its A8h(131) value fills a GraphQLPageInfo builder. Edges and page info come from two
 * separate walks, each with its own fallback, so an empty edge list can come with filled page
 * info. The result goes into a ValueHolder2, which holds null when the input or its value is null.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.pandora.common.data.PandoraSlicedFeedResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

// Maps a GraphQL result to a sliced Pandora feed result, reading edges and page info
// from a field nested two levels below the root.
public final class PandoraFeedMapperNested implements Function {

    @Override
    public final Object apply(Object input) {
        // A null input passes this cast and reaches the fallback at the end instead of throwing.
        ReactionDataResult wrapper = (GraphQLResult) input;

        // (1) wrapper-null guard
        if (wrapper != null) {
            Object rawValue = wrapper.value;
            // (2) extracted-value-null guard
            if (rawValue != null) {
                GSTModelShape1S0000000 root = (GSTModelShape1S0000000) rawValue;

                ImmutableList<?> feedEdges;
                GSTModelShape1S0000000 innerField;
                GSTModelShape1S0000000 outerField;
                ImmutableList<?> edgeList;
                // Each step of the || chain runs only if the previous model was non-null. A
                // missing model at either depth, or an empty list, gives EMPTY.
                if (root == null || (innerField = root.A8R(1042)) == null
                        || (outerField = innerField.A8R(1176)) == null
                        || (edgeList = outerField.A8g(285)).isEmpty()) {
                    // (3) empty-collection fallback
                    feedEdges = EmptyImmutableList.EMPTY;
                } else {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    // The iterator keeps list order; each raw edge becomes one FeedEdge with null
                    // for its other two arguments, so two raw edges give two FeedEdges.
                    Iterator iterator = edgeList.iterator();
                    while (iterator.hasNext()) {
                        Object rawEdge = iterator.next();
                        FeedEdge edge = new FeedEdge(rawEdge, null, null);
                        builder.add(edge);
                    }
                    feedEdges = builder.build();
                }

                // A fresh builder is made per call; if the walk below fails, A0w() builds it
                // unfilled instead of leaving the page info null.
                GQLTypeModelMBuilderShape0S0000000 opBuilder = GraphQLPageInfo.A00();
                GraphQLPageInfo pageInfo;
                GSTModelShape1S0000000 innerField2;
                GSTModelShape1S0000000 outerField2;
                Object payloadValue;
                Object pageInfoRef;
                // This walk is independent of the edge walk and is gated on A8h(131) being
                // non-null, not on the edge list having entries.
                if (root == null || (innerField2 = root.A8R(1042)) == null
                        || (outerField2 = innerField2.A8R(1176)) == null
                        || (payloadValue = outerField2.A8h(131)) == null) {
                    // (4) subfield-null fallback
                    pageInfoRef = opBuilder.A0w();
                } else {
                    // The four setters share the payload and the constant and differ in field
                    // number and target index: A2X sets 47 and 15, and A2a sets 5 and 6.
                    opBuilder.A2X(GraphQLPageInfo.A03(
                            (PrivacyOptionSource) payloadValue,
                            -1121199273,
                            476), 47);
                    opBuilder.A2X(GraphQLPageInfo.A02(
                            (PrivacyOptionSource) payloadValue,
                            -1121199273,
                            157), 15);
                    opBuilder.A2a(GraphQLPageInfo.A05(
                            (PrivacyOptionSource) payloadValue,
                            -1121199273,
                            98), 5);
                    opBuilder.A2a(GraphQLPageInfo.A06(
                            (PrivacyOptionSource) payloadValue,
                            -1121199273,
                            101), 6);
                    // A0w() runs only after all four setters, so every index above is set in the
                    // built page info.
                    pageInfoRef = opBuilder.A0w();
                }
                // Both branches assign pageInfoRef from A0w(), so this cast always receives
                // builder output.
                pageInfo = (GraphQLPageInfo) pageInfoRef;

                // (5) result construction
                PandoraSlicedFeedResult slicedResult =
                        new PandoraSlicedFeedResult(pageInfo, (ImmutableList) feedEdges);

                ValueHolder2 holder = new ValueHolder2(slicedResult);
                // Reached for every input whose value is non-null, even when both parts fell back.
                return holder;
            }
        }

        // (6) final fallback
        ValueHolder2 fallback = new ValueHolder2(null);
        // Only the two null guards lead here; callers still receive a holder, holding null.
        return fallback;
    }
}
