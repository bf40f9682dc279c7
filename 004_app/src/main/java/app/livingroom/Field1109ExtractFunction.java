/*
 * Returns the child model stored under field index 1109 of a query result's root value, or null
 * when the result, its value or that child is absent.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

/** Extracts nested field model */
public final class Field1109ExtractFunction
    implements Function<GraphQLResult, GSTModelShape1S0000000> {

  @Override
  public GSTModelShape1S0000000 apply(GraphQLResult input) {
    Object rootValue = input == null ? null : ((ReactionDataResult) (Object) input).value;
    GSTModelShape1S0000000 child =
        rootValue == null ? null : ((GSTModelShape1S0000000) rootValue).A8R(1109);
    return child == null ? null : child;
  }

}
