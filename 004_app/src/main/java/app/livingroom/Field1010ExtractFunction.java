/*
 * Returns the child model stored under field index 1010 of a query result's root value, or null
 * when the result or its value is null.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

/** Extracts nested field model */
public final class Field1010ExtractFunction
    implements Function<GraphQLResult, GSTModelShape1S0000000> {

  @Override
  public GSTModelShape1S0000000 apply(GraphQLResult input) {
    Object rootValue = input == null ? null : ((ReactionDataResult) (Object) input).value;
    return rootValue == null ? null : ((GSTModelShape1S0000000) rootValue).A8R(1010);
  }

}
