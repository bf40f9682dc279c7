/*
 * Guava Function that joins a List of ImmutableLists into one in order, so [[a],[b,c]] becomes
 * [a,b,c]. It returns EmptyLists.EMPTY when the outer list is null.
 */
package app.livingroom;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class NullableListConcatFunction implements Function {
  @Override
  public final Object apply(final Object object) {
    final List<ImmutableList> lists = (List<ImmutableList>) object;
    if (lists == null) {
      return EmptyLists.EMPTY;
    }
    final ImmutableList.Builder builder = ImmutableList.builder();
    for (final ImmutableList list : lists) {
      builder.addAll(list);
    }
    return builder.build();
  }
}
