/*
 * State-machine action that reports the CRF_STORY_RETURN_TO_UI event and carries the request being
 * returned.
 */
package app.livingroom;

public final class StoryReturnToUiAction implements ValueProvider {
   public final NewStoriesRequest story;

   public StoryReturnToUiAction(NewStoriesRequest story) {
      this.story = story;
   }

   @Override
   public final Object provideValue() {
      return LoaderEvent.CRF_STORY_RETURN_TO_UI;
   }
}
