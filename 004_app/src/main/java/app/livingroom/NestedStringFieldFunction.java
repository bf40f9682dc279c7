/*
 * Guava Function that walks children 1689, 837 and 378 and returns the list at 81 of the last one.
 * A null input or any missing step throws NullPointerException, for child 1689 through the chained
 * call and for the rest through checkNotNull.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;

public final class NestedStringFieldFunction implements Function {
  @Override
  public final Object apply(final Object value) {
    final GraphServiceTreeModel input = (GraphServiceTreeModel) value;
    Preconditions.checkNotNull(input);
    final GraphServiceTreeModel intermediate = input.getTreeAt(1689).getTreeAt(837);
    Preconditions.checkNotNull(intermediate);
    final GraphServiceTreeModel inner = intermediate.getTreeAt(378);
    Preconditions.checkNotNull(inner);
    return inner.getListAt(81);
  }
}
