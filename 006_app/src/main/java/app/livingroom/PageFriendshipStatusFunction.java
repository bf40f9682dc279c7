/*
 * Reads one field from a query result. When the result and its payload are present, it takes a
 * nested model from the payload and returns that model's A50 value.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class PageFriendshipStatusFunction implements Function {
  @Override
  public final Object apply(Object input) {
    ReactionDataResult reactionDataResult = (GraphQLResult) input;
    // Missing result or missing payload gives null rather than an exception.
    if (reactionDataResult != null && reactionDataResult.value != null) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) reactionDataResult.value).A4K(-372936933, GSTModelShape1S0000000.class, 819501628);
        if (model != null) {
            return model.A50();
      }
    }
    return null;
  }
}
