/*
 * Guava Function that returns field 1915291855 of a GraphQLResult's payload, read through the
 * ReactionDataResult view. It returns null when the result or its payload is null.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.google.common.base.Function;

public final class ResultModelFunction implements Function {
  @Override
  public final Object apply(final Object value) {
    final GraphQLResult input = (GraphQLResult) value;
    if (input == null || ((ReactionDataResult) (Object) input).value == null) {
      return null;
    }
    return ((GraphServiceTreeModel) ((ReactionDataResult) (Object) input).value).getFieldValue(1915291855);
  }
}
