/*
 * Maps a GraphQL result into a MappedResult: facets are read from the result value, kept only when
 * the controller's filter accepts them, and each is wrapped in a FacetItemModel, with the result's
 * source carried along.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class GraphQLResultMapper implements Function {
    public final ActionableFacetController controller;

    public GraphQLResultMapper(ActionableFacetController controller1) {
        controller = controller1;
    }

    @Override
    public final Object apply(Object obj) {
        ReactionDataResult reactionDataResult = (GraphQLResult) obj;
        ActionableFacetController actionableFacetController = controller;
        // A null result maps to null rather than to an empty MappedResult.
        if (reactionDataResult == null) {
            return null;
        }
        Iterator filter = BucketFilterUtil.filter(((GSTModelShape1S0000000) reactionDataResult.value).A4N(-924544955, ActionableFacet.class, 1549320281), new ValidItemPredicate(actionableFacetController)).iterator();
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // Items keep the order in which the filtered iterable yields them.
        while (filter.hasNext()) {
            builder.add(new FacetItemModel(filter.next()));
        }
        return new MappedResult(builder.build(), reactionDataResult.source);
    }
}
