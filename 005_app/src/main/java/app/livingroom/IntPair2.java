package app.livingroom;

/**
 * Immutable int pair. ZERO is one shared instance.
 */
public final class IntPair2 {
   public static final IntPair2 ZERO = new IntPair2(0, 0);
   public final int first;
   public final int second;

   public IntPair2(int first, int second) {
      this.first = first;
      this.second = second;
   }
}
