/*
 * Value key for a resource, identified by build number, name and flavor, with equality and hashing
 * over all three so it works in hash sets and maps. Null name or flavor is allowed: two nulls
 * compare equal, and a null never equals a non-null.
 */
package app.livingroom;

import java.util.Arrays;

public final class ResourceKey {
   public final int buildNumber;
   public final String flavor;
   public final String name;

   public ResourceKey(int buildNumber, String name, String flavor) {
      this.buildNumber = buildNumber;
      this.name = name;
      this.flavor = flavor;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj != null && this.getClass() == obj.getClass()) {
            ResourceKey other = (ResourceKey) obj;
            if (this.buildNumber == other.buildNumber) {
               String thisName = this.name;
               String otherName = other.name;
               if (thisName == otherName || thisName != null && thisName.equals(otherName)) {
                  String thisFlavor = this.flavor;
                  String otherFlavor = other.flavor;
                  if (thisFlavor == otherFlavor || thisFlavor != null && thisFlavor.equals(otherFlavor)) {
                     return true;
                  }
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode over the boxed build number, name and flavor stays consistent with equals
      // and hashes a null field as 0.
      return Arrays.hashCode(new Object[]{this.buildNumber, this.name, this.flavor});
   }
}
