/*
 * Implements Event2 and always reports the fixed type code 9.
 */
package app.livingroom;

public final class EducationPriorityProvider implements Event2 {
   @Override
   public final int getType() {
      return 9;
   }
}
