package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

/** Readies client edges for the feed: an edge without a unit has nothing to show and is left out. */
public final class FeedEdgeTransformer {
    public FeedEdgeTransformer(InjectorLike injector) {
    }

    public final ImmutableList transform(ImmutableList edges) {
        ImmutableList.Builder kept = ImmutableList.builder();
        for (Object edge : edges) {
            if (edge instanceof GraphQLFeedUnitEdge && ((GraphQLFeedUnitEdge) edge).getFeedUnit() != null) {
                kept.add(edge);
            }
        }
        return kept.build();
    }
}
