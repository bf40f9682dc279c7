/*
 * State-machine action that reports the PREFETCH event; it carries no data.
 */
package app.livingroom;

public final class PrefetchAction implements ValueProvider {

   @Override
   public final Object provideValue() {
      return LoaderEvent.PREFETCH;
   }
}
