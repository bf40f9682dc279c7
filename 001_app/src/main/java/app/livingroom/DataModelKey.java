/*
 * Key that wraps one string. Equality and hashing both depend only on that string, so equal keys
 * match in maps and sets, and a null string equals only another null-string key.
 */
package app.livingroom;

public final class DataModelKey {
   private final String key;

   public DataModelKey(String key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      }

      if(obj != null && this.getClass() == obj.getClass()) {
         DataModelKey other = (DataModelKey)obj;
         return this.key == null ? other.key == null : this.key.equals(other.key);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = 17;
      // For example, a null key hashes to 17 * 31 + 0 = 527.
      hash = hash * 31 + (this.key == null?0:this.key.hashCode());
      return hash;
   }
}
