/*
 * Reads one field out of a query result. When the result and its payload exist, it takes a nested
 * model from the payload and returns that model's A50 value.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class ReactorsFriendshipStatusFunction implements Function {
  @Override
  public final Object apply(Object input) {
    ReactionDataResult reactionDataResult = (GraphQLResult) input;
    // A missing result or payload short-circuits to null.
    if (reactionDataResult != null && reactionDataResult.value != null) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) reactionDataResult.value).A4K(-554418924, GSTModelShape1S0000000.class, -2124514257);
        if (model != null) {
            return model.A50();
      }
    }
    return null;
  }
}
