/*
 * Cache key for the radio button's enabled tint list. It equals only another RadioAccentColorKey
 * whose theme is equal, with two null themes counting as equal.
 */
package app.livingroom;

import java.util.Arrays;

public final class RadioAccentColorKey {
   private final Theme theme;

   public RadioAccentColorKey(Theme theme) {
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (this != o) {
         if (o != null && o instanceof RadioAccentColorKey) {
            RadioAccentColorKey other = (RadioAccentColorKey)o;
            Theme theme1 = this.theme;
            if (theme1 != null ? theme1.equals(other.theme) : other.theme == null) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The hash comes from the theme alone; a null theme hashes to 31, from 31 * 1 + 0.
      return Arrays.hashCode(new Object[]{this.theme});
   }
}
