/*
 * State-machine action that reports the CRF_STORY_RETURNED event and carries the fetch cause of
 * the returned stories.
 */
package app.livingroom;

public final class StoryReturnedAction implements ValueProvider {
   public final FetchCause loadType;

   public StoryReturnedAction(FetchCause loadType) {
      this.loadType = loadType;
   }

   @Override
   public final Object provideValue() {
      return LoaderEvent.CRF_STORY_RETURNED;
   }
}
