/*
 * State-machine action that reports the STORAGE_PRELOAD_COMPLETED event; it carries no data.
 */
package app.livingroom;

public final class StoragePreloadCompletedAction implements ValueProvider {
  @Override
  public final Object provideValue() {
    return LoaderEvent.STORAGE_PRELOAD_COMPLETED;
  }
}
