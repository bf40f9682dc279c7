/*
 * Contact field params fixed to the EMAIL type, with its three providers passed through.
 */
package app.livingroom;

public final class EmailFieldHandler extends CardFieldParams {
  
  
  public EmailFieldHandler(ManagedProvider first, ManagedProvider second, ManagedProvider third)
  {
    super(ContactFormType.EMAIL, first, second, third);
  }
}
