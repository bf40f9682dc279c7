/*
 * Guava Function that returns the list at slot 82 of the input's child tree at 818. It throws
 * NullPointerException through checkNotNull when the input or that child is null.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;

public final class ModelStringFieldFunction implements Function {
  @Override
  public final Object apply(final Object value) {
    final GraphServiceTreeModel input = (GraphServiceTreeModel) value;
    Preconditions.checkNotNull(input);
    final GraphServiceTreeModel inner = input.getTreeAt(818);
    Preconditions.checkNotNull(inner);
    return inner.getListAt(82);
  }
}
