/*
 * Mutable holder of a phone field's validity, message and verification flag.
 */
package app.livingroom;

public final class FieldState {
  public boolean valid;
  public String message;
  public String phoneNumber;
  public boolean verified;
}
