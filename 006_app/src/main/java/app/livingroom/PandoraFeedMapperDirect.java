/*
 * Turns a GraphQL result into a PandoraSlicedFeedResult using one model directly below the root,
 * found by A8R(1142). That model's A8g(285) list is wrapped edge by edge into FeedEdges, and its
 * A8h(131) value fills a GraphQLPageInfo builder. The two parts are looked up independently, so an
 * empty edge list does not stop page info from being filled. The result is returned inside a
 * ValueHolder2, which holds null when the input or its value is null.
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

// Maps a GraphQL result to a sliced Pandora feed result: the edges are wrapped one by one
// and the page info is copied from the same subfield when it is present.
public final class PandoraFeedMapperDirect implements Function {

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
                GSTModelShape1S0000000 wrapperField;
                ImmutableList<?> edgeList;
                // The chain short-circuits: the A8g(285) list is read only when the A8R(1142)
                // model exists, and an empty list takes the same branch as a missing model.
                if (root == null || (wrapperField = root.A8R(1142)) == null
                        || (edgeList = wrapperField.A8g(285)).isEmpty()) {
                    // (3) empty-collection fallback
                    feedEdges = EmptyImmutableList.EMPTY;
                } else {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    // The iterator keeps list order, and each raw edge becomes one FeedEdge with
                    // two null arguments, so n raw edges give n FeedEdges.
                    Iterator iterator = edgeList.iterator();
                    while (iterator.hasNext()) {
                        Object rawEdge = iterator.next();
                        FeedEdge edge = new FeedEdge(rawEdge, null, null);
                        builder.add(edge);
                    }
                    feedEdges = builder.build();
                }

                GQLTypeModelMBuilderShape0S0000000 opBuilder = GraphQLPageInfo.A00();
                GraphQLPageInfo pageInfo;
                GSTModelShape1S0000000 payloadField;
                Object payloadValue;
                Object pageInfoRef;
                // This repeats the A8R(1142) lookup instead of reusing wrapperField, so this
                // branch depends only on the A8h(131) value, not on the edge count.
                if (root == null || (payloadField = root.A8R(1142)) == null
                        || (payloadValue = payloadField.A8h(131)) == null) {
                    // (4) subfield-null fallback
                    pageInfoRef = opBuilder.A0w();
                } else {
                    // All four setters read the same payload with the same constant and differ
                    // only in field number and target index. A2X writes 47 and 15, and A2a writes
                    // 5 and 6.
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
                    // A0w() runs only after all four setters, so the built page info reflects each
                    // of them.
                    pageInfoRef = opBuilder.A0w();
                }
                // Both branches assign pageInfoRef from A0w(), so this cast always sees the
                // builder's output.
                pageInfo = (GraphQLPageInfo) pageInfoRef;

                // (5) result construction
                PandoraSlicedFeedResult slicedResult =
                        new PandoraSlicedFeedResult(pageInfo, (ImmutableList) feedEdges);

                ValueHolder2 holder = new ValueHolder2(slicedResult);
                // Every non-null value ends here with a filled holder, even when the edges and
                // page info both fell back.
                return holder;
            }
        }

        // (6) final fallback
        ValueHolder2 fallback = new ValueHolder2(null);
        // Reached only through the two null guards; the caller still gets a holder, holding null.
        return fallback;
    }
}
