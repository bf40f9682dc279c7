/*
 * State-machine action that reports the PRELOAD event; it carries no data.
 */
package app.livingroom;

public final class PreloadAction implements ValueProvider {

  @Override
  public final Object provideValue() {
    return LoaderEvent.PRELOAD;
  }
}
