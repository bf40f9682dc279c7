/*
 * Returns one constant name string, and nothing is computed or stored.
 */
package app.livingroom;

public final class LivingRoomNameProvider {
   public static final String getName() {
      return "living_room";
   }
}
