/*
 * Guava Function that flattens a List of ImmutableLists into one ImmutableList in list order, so
 * [[a,b],[c]] becomes [a,b,c]. A null outer list throws NullPointerException from the loop.
 */
package app.livingroom;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ListConcatFunction implements Function {
  @Override
  public final Object apply(final Object object) {
    final List<ImmutableList> lists = (List<ImmutableList>) object;
    final ImmutableList.Builder builder = ImmutableList.builder();
    for (final ImmutableList list : lists) {
      builder.addAll(list);
    }
    return builder.build();
  }
}
