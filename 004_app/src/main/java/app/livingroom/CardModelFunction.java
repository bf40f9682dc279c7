/*
 * Unwraps a GraphQL result, follows two nested linked models, and hands the inner one to
 * EventPreviewMessageFriendsCard.buildCardModel, which turns it into a PageResult. A null result,
 * a null wrapped value or a missing outer model each end in buildCardModel(null), which returns
 * PageResult.EMPTY.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

/**
 * Maps a friend cards query result to a page of card models.
 */
public final class CardModelFunction implements Function {
  @Override
  public final Object apply(Object input) {
    GraphQLResult graphqlResult = (GraphQLResult) input;
    if (graphqlResult != null) {
      // The payload is read from the wrapper's value field, so a result without data takes the
      // empty-page path below.
      Object maybeResult = ((GraphQLResultWrapper) (Object) graphqlResult).value;
      if (maybeResult != null) {
        GraphQLModel resultModel = (GSTModelShape1S0000000) maybeResult;
        GSTModelShape1S0000000 eventCardsRawResponse =
            resultModel.getLinkedModel(96891546,
                GSTModelShape1S0000000.class, -63356986);
        if (eventCardsRawResponse == null) {
          return EventPreviewMessageFriendsCard.buildCardModel(null);
        }
        return EventPreviewMessageFriendsCard.buildCardModel(
            eventCardsRawResponse.getLinkedModel(-943321683,
                GSTModelShape1S0000000.class, -1398891170));
      }

    }
    return EventPreviewMessageFriendsCard.buildCardModel(null);
  }
}
