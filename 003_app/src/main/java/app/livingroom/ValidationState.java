/*
 * Mutable holder of an email field's validity, message and verification flag.
 */
package app.livingroom;

public final class ValidationState  {
   public boolean valid;
   public String message;
   public String email;
   public boolean verified;
}
