package app.livingroom;

/**
 * Maps a mobile config param specifier through an id mapping table: each row is a pair
 * {specifier, mapped specifier}. A specifier with no row maps to itself.
 */
public final class MobileConfigIdMapper {
   private MobileConfigIdMapper() {
   }

   public static long mapId(long param, long[][] mappings) {
      for (long[] row : mappings) {
         if (row != null && row.length >= 2 && row[0] == param) {
            return row[1];
         }
      }
      return param;
   }
}
