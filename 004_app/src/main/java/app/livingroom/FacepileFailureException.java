/*
 * Checked exception carrying only a message; it adds no fields.
 */
package app.livingroom;

public final class FacepileFailureException extends Exception {
   public FacepileFailureException(String msg) {
      super(msg);
   }
}
