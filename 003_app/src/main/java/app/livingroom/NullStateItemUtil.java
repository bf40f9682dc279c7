/*
 * Flattens sections into one item list, in order: for each section a DividerItem when its title is
 * non-null and non-empty, then all of its items.
 */
package app.livingroom;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class NullStateItemUtil {
   /**
    * Shared instance, created once by NullStateItemsBuilder's constructor.
    */
   public static volatile NullStateItemUtil sInstance;

   public static final void addItems(ImmutableList.Builder builder, List<NullStateSection> sections) {
      NullStateSection section;
      // The section's items are added in the loop's update step, so they come after its divider;
      // an empty section list adds nothing.
      for(Iterator iterator = sections.iterator(); iterator.hasNext(); builder.addAll(section.items)) {
         section = (NullStateSection)iterator.next();
         if (!Strings.isNullOrEmpty(section.title)) {
            builder.add(new DividerItem());
         }
      }

   }
}
