/*
 * Checked exception that carries only a message string.
 */
package app.livingroom;

public final class FacepileErrorException extends Exception {
   public FacepileErrorException(String msg) {
      super(msg);
   }
}
