package app.livingroom;

public final class TypeMapper {
   public static final int mapType(Integer type) {
      // A null type throws NullPointerException when it is unboxed for this comparison.
      if (type == 1) {
         return 1;
      } else if (type == 2) {
         return 5;
      } else {
         return 3;
      }
   }
}
