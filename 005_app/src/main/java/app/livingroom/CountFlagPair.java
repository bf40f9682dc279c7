package app.livingroom;

/**
 * Mutable holder for a count and a flag; both may be null.
 */
public final class CountFlagPair {
   public Integer count;
   public Boolean flag;

   public CountFlagPair(Integer count, Boolean flag) {
      this.count = count;
      this.flag = flag;
   }
}
