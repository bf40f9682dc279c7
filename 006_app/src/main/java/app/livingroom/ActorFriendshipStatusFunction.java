/*
 * Pulls a single field out of a query result. When the result and its payload exist, it reads a
 * nested model from the payload and returns that model's A50 value.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class ActorFriendshipStatusFunction implements Function {
  @Override
  public final Object apply(Object input) {
    ReactionDataResult reactionDataResult = (GraphQLResult) input;
    // A null result or a null payload gives null instead of throwing.
    if (reactionDataResult != null && reactionDataResult.value != null) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) reactionDataResult.value).A4K(-372936933, GSTModelShape1S0000000.class, 2092310844);
        if (model != null) {
            return model.A50();
      }
    }
    return null;
  }
}
