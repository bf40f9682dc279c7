/*
 * Cache key for the switch's enabled track tint list. It equals only another SwitchTrackKey with
 * an equal theme, null-safe, and is hashed from the theme alone.
 */
package app.livingroom;

import java.util.Arrays;

public final class SwitchTrackKey {
   private final Theme theme;

   public SwitchTrackKey(Theme theme) {
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (this != o) {
         if (o != null && o instanceof SwitchTrackKey) {
            SwitchTrackKey other = (SwitchTrackKey)o;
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
      // A null theme hashes to 31.
      return Arrays.hashCode(new Object[]{this.theme});
   }
}
