/*
 * Stores a GraphQLStory model. A type 0 update replaces it with the story in params[0] through a
 * holder seeded with the old story; other types are ignored.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class StoryState2 extends StateContainer {
   @Comparable(
      type = 13
   )
   public GraphQLStory storyState;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            // The cast lets null through, so the story can be cleared.
            GraphQLStory story = (GraphQLStory)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.storyState);
            holder.set(story);
            this.storyState = (GraphQLStory)holder.value;
         default:
      }
   }
}
