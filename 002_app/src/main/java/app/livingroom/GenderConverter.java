/*
 * Converts between gender names and ints in both directions: UNKNOWN is 0, FEMALE is 1 and MALE is
 * 2. Matching is exact and case-sensitive. Other names or ints throw IllegalArgumentException, and
 * a null name throws NullPointerException from the string switch.
 */
package app.livingroom;

public final class GenderConverter {
   public static int parseGender(String value) {
      int gender = 0;
      switch(value) {
      case "UNKNOWN":
         break;
      case "FEMALE":
         gender = 1;
         break;
      case "MALE":
         return 2;
      default:
         throw new IllegalArgumentException(StringUtil2.concatThree("Unrecognized gender '", value, "'"));
      }

      return gender;
   }

   public static String formatGender(int gender) {
      switch(gender) {
      case 0:
         return "UNKNOWN";
      case 1:
         return "FEMALE";
      case 2:
         return "MALE";
      default:
         throw new IllegalArgumentException(StringUtil2.concat("Out of bounds gender ", String.valueOf(gender)));
      }
   }
}
