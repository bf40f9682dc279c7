/*
 * Immutable key that pairs a replay content item with an enabled flag and computes its hash once,
 * at construction.
 */
package app.livingroom;

import java.util.Arrays;

public final class CacheKey5 {
   private final ReplayContentItem item;
   public final boolean enabled;
   private final int hash;

   public CacheKey5(ReplayContentItem contentItem, boolean isEnabled) {
      this.item = contentItem;
      this.enabled = isEnabled;
      this.hash = Arrays.hashCode(new Object[]{contentItem, isEnabled});
   }

   @Override
   public final boolean equals(Object o) {
      if (o != null && o instanceof CacheKey5) {
         // Items match by reference, not by equals. The cached hash still agrees with this,
         // because the same item always hashes to the same value.
         return this.enabled == ((CacheKey5)o).enabled && this.item == ((CacheKey5)o).item;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }
}
