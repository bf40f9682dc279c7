/*
 * Keeps only the items and the title taken from a section builder; its other fields are dropped.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class NullStateSection {
   public final ImmutableList items;
   public final String title;

   public NullStateSection(NullStateSectionBuilder builder) {
      this.items = builder.items;
      this.title = builder.title;
   }
}
