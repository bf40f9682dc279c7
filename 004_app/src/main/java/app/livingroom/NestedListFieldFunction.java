/*
 * Guava Function that walks to child 472, then to its child 1385, and returns the list at 328
 * there. Any missing step ends in NullPointerException: child 472 through the chained call, the
 * others through checkNotNull.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class NestedListFieldFunction implements Function {
  @Override
  public final Object apply(final Object value) {
    final GraphServiceTreeModel input = (GraphServiceTreeModel) value;
    Preconditions.checkNotNull(input);
    final GraphServiceTreeModel intermediate = input.getTreeAt(472).getTreeAt(1385);
    Preconditions.checkNotNull(intermediate);
    final ImmutableList list = intermediate.getListAt(328);
    Preconditions.checkNotNull(list);
    return list;
  }
}
