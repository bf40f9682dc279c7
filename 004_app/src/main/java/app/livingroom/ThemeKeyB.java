/*
 * Wraps a theme as a lookup key. It equals only another ThemeKeyB with an equal theme, two null
 * themes included, so it never matches a ThemeKey.
 */
package app.livingroom;

import java.util.Arrays;

public final class ThemeKeyB {
   private final Theme theme;

   public ThemeKeyB(Theme theme) {
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (this != o) {
         if (o != null && o instanceof ThemeKeyB) {
            ThemeKeyB other = (ThemeKeyB)o;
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
      // The hash is the theme's hash plus 31, or 31 for a null theme.
      return Arrays.hashCode(new Object[]{this.theme});
   }
}
