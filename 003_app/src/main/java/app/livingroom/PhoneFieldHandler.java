/*
 * Contact field params fixed to the PHONE_NUMBER type, with its three providers passed through.
 */
package app.livingroom;

public final class PhoneFieldHandler extends CardFieldParams {
  public PhoneFieldHandler(ManagedProvider first, ManagedProvider second, ManagedProvider third)
  {
      super(ContactFormType.PHONE_NUMBER, first, second, third);
  }
}
