/*
 * Props for the full group list. They hold no fields of their own, take their identity from the
 * "GroupsTabFullGroupListProps" key given to the base, and pass themselves to
 * GroupsTabFullGroupListDataFetch to build the data request.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.groups.targetedtab.data.GroupsTabFullGroupListDataFetch;

import java.util.Arrays;

public final class FullGroupListProps extends ModuleProvider2 {
   public FullGroupListProps(Context context) {
      super("GroupsTabFullGroupListProps");
      ActivityResolver.provide(ServiceLocator.get(context));
   }

   public final Bundle createBundle() {
      return new Bundle();
   }

   public final FetchQueryBase createDataFetch(Context context) {
      return GroupsTabFullGroupListDataFetch.create(context, this);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Returns true when other is this object or any FullGroupListProps; a null other fails
      // instanceof and gives false.
      if (this != other && !(other instanceof FullGroupListProps)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash of an empty array is the constant 1, which matches equals treating all instances
      // as equal.
      return Arrays.hashCode(new Object[0]);
   }

   @Override
   public final String toString() {
      return StringUtil2.format(super.key);
   }
}
