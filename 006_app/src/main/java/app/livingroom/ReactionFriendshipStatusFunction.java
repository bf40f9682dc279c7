/*
 * Extracts a single field from a query result. When the result and its payload are present, it
 * reads a nested model and returns that model's A50 value.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class ReactionFriendshipStatusFunction implements Function {
  @Override
  public final Object apply(Object input) {
    GraphQLResult reactionDataResult = (GraphQLResult) input;
    // Returns null when the result or its payload is missing.
    if (reactionDataResult != null && reactionDataResult.value != null) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) reactionDataResult.value).A4K(-1082670329, GSTModelShape1S0000000.class, 613739015);
        if (model != null) {
            return model.A50();
      }
    }
    return null;
  }
}
