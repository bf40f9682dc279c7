/*
 * State-machine action that reports the FETCH_MORE_STORY event and carries the fetch cause that
 * triggered it.
 */
package app.livingroom;

public final class FetchMoreAction implements ValueProvider {
   public final FetchCause loadType;

   public FetchMoreAction(FetchCause loadType) {
      this.loadType = loadType;
   }

   @Override
   public final Object provideValue() {
      return LoaderEvent.FETCH_MORE_STORY;
   }
}
