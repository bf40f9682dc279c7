/*
 * Guava Function that returns a GraphQLResult's payload, read through the ReactionDataResult view,
 * as a GraphServiceTreeModel. A null result or payload throws NullPointerException through
 * checkNotNull, and a payload of any other type throws ClassCastException.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;

public final class ResultPayloadFunction implements Function {
  @Override
  public final Object apply(final Object value) {
    final GraphQLResult input = (GraphQLResult) value;
    Preconditions.checkNotNull(input);
    final Object payload = ((ReactionDataResult) (Object) input).value;
    Preconditions.checkNotNull(payload);
    return (GraphServiceTreeModel) payload;
  }
}
