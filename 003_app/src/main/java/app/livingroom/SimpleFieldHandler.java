/*
 * Contact field params fixed to the SIMPLE type, providers passed through.
 */
package app.livingroom;

public final class SimpleFieldHandler extends CardFieldParams{

  public SimpleFieldHandler(ManagedProvider first, ManagedProvider second, ManagedProvider third)
  {
    super(ContactFormType.SIMPLE, first, second, third);
  }
}
