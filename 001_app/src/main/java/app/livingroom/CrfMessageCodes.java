/*
 * Holds the single message code 1001, the one CrfMessageHandler acts on.
 */
package app.livingroom;

public final class CrfMessageCodes {
   public static int[] handledMessageWhats = new int[]{1001};

   public CrfMessageCodes() {
   }
}
