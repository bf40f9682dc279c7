/*
 * State-machine action that reports the RESET event; it carries no data.
 */
package app.livingroom;

public final class ResetAction implements ValueProvider {

  @Override
  public final Object provideValue() {
    return LoaderEvent.RESET;
  }
}
