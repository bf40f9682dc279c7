package app.livingroom;

/**
 * Mutable triple keyed by a string.
 */
public final class KeyedPair {
   public Object first;
   public String key;
   public Object second;

   public KeyedPair(String key, Object first, Object second) {
      this.key = key;
      this.first = first;
      this.second = second;
   }
}
