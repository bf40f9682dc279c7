/*
 * Reads the stories listed in a story set's header tree and picks the one whose index equals the
 * set's sponsored level.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class StorySetHelper {
   public static GraphQLStory getCurrentStory(GraphQLStorySet storySet) {
      GraphQLStory story;
      // A level at or past the list size gives null; with no header tree the list is empty, so any
      // level gives null.
      if (storySet.getSponsoredLevel() < getStoryList(storySet).size()) {
         story = (GraphQLStory) getStoryList(storySet).get(storySet.getSponsoredLevel());
      } else {
         story = null;
      }

      return story;
   }

   public static ImmutableList getStoryList(GraphQLStorySet storySet) {
      GQLTypeModelWTreeShape1S0000000 tree = storySet.getHeaderTree();
      if (tree != null) {
         ImmutableList stories = tree.getTreeList(259, GraphQLStory.class, -541423194);
         if (stories != null) {
            return stories;
         }
      }

      return EmptyLists.EMPTY;
   }
}
