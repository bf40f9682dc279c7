/*
 * A value object for the title-bar icon, made of an icon type plus a URI string, so states holding
 * equal icons compare equal.
 */
package app.livingroom;

import com.google.common.base.Objects;

import java.util.Arrays;

public final class TitleBarIcon {
   public final TitleIconType iconType;
   public final String iconUri;

   public TitleBarIcon(TitleIconType iconType, String iconUri) {
      this.iconType = iconType;
      this.iconUri = iconUri;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isEqual = true;
      if (this != other) {
         if (other instanceof TitleBarIcon) {
            TitleBarIcon icon = (TitleBarIcon)other;
            // The type enum is compared by reference, and iconUri may be null because
            // Objects.equal treats two nulls as equal.
            if (this.iconType != icon.iconType || !Objects.equal(this.iconUri, icon.iconUri)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return isEqual;
   }

   @Override
   public final int hashCode() {
      // Hashes the same two fields that equals compares, which keeps the two methods consistent.
      Object[] fields = new Object[]{this.iconType, this.iconUri};
      return Arrays.hashCode(fields);
   }
}
