/*
 * State-machine action that reports the HEAD_LOAD event and carries the fetch cause that triggered
 * it.
 */
package app.livingroom;

public final class HeadLoadAction implements ValueProvider {
   public final FetchCause loadType;

   public HeadLoadAction(FetchCause loadType) {
      this.loadType = loadType;
   }

   @Override
   public final Object provideValue() {
      return LoaderEvent.HEAD_LOAD;
   }
}
