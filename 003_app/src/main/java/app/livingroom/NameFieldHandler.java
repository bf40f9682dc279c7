/*
 * Contact field params fixed to the NAME type, providers passed through.
 */
package app.livingroom;

public final class NameFieldHandler extends CardFieldParams {

  public NameFieldHandler(ManagedProvider first, ManagedProvider second, ManagedProvider third)
  {
      super(ContactFormType.NAME, first, second, third);
  }
}
