/*
 * Maps one value, cast to BadgeSelectorResponse, to a new GroupsTabSingleFieldState.
 */
package app.livingroom;

import com.google.common.base.Function;

public final class GroupsTabSingleFieldFactory implements Function<Object, Object> {
   @Override
   public final Object apply(Object value) {
      return new GroupsTabSingleFieldState((BadgeSelectorResponse) value);
   }
}
