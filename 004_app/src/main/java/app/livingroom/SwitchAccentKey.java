/*
 * Cache key for the switch thumb's enabled tint list. It equals only another SwitchAccentKey with
 * an equal theme, where two null themes count as equal.
 */
package app.livingroom;

import java.util.Arrays;

public final class SwitchAccentKey {
   private final Theme theme;

   public SwitchAccentKey(Theme theme) {
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (this != o) {
         if (o != null && o instanceof SwitchAccentKey) {
            SwitchAccentKey other = (SwitchAccentKey)o;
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
      // The hash is the theme's hash plus 31, or 31 when the theme is null.
      return Arrays.hashCode(new Object[]{this.theme});
   }
}
