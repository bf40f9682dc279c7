/*
 * Decides whether a group story has topic content worth showing. findGroupPostTagsLink scans the
 * story's action links and returns the first one whose type name is "GroupPostTagsActionLink", or
 * null if none matches. hasDisplayableContent requires a story id, a profile with secondary
 * feedback, and that link. It then accepts the story when the link's boolean 1616262913 is set or
 * when the story has a non-empty topic list.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.Iterator;

public final class GroupStoryHelper {
  public static GraphQLStoryActionLink findGroupPostTagsLink(GraphQLStory graphQLStory) {
    if (graphQLStory != null) {
      ImmutableList graphQLModelList = graphQLStory.getActionLinks();
      if (graphQLModelList != null) {
        Iterator iterator = graphQLModelList.iterator();
        // Null entries are skipped. The first match wins, and any later matching links are
        // ignored.
        while (iterator.hasNext()) {
          GraphQLStoryActionLink graphQLStoryActionLink = (GraphQLStoryActionLink) iterator.next();
          if (graphQLStoryActionLink != null) {
            String string = ((TreeJNI) graphQLStoryActionLink).getTypeName();
            if (string != null && "GroupPostTagsActionLink".equals(string)) {
              return graphQLStoryActionLink;
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * feedProps itself must be non-null, since only its story is null-checked.
   */
  public static final boolean hasDisplayableContent(FeedProps feedProps) {
    if (feedProps.story == null || ((GraphQLStory) feedProps.story).getId() == null || ((GraphQLStory) feedProps.story).getProfile() == null || ((GraphQLStory) feedProps.story).getProfile().getSecondaryFeedback() == null) {
      return false;
    }
    BaseModelWithTree findGroupPostTagsLinkResult = findGroupPostTagsLink((GraphQLStory) feedProps.story);
    if (findGroupPostTagsLinkResult == null) {
      return false;
    }
    // Example: the flag is false and the topics list is empty, so the result is false. If one
    // topic is present, the result is true.
    if (findGroupPostTagsLinkResult.getBoolean(1616262913, 283) || ((GraphQLStory) feedProps.story).getTopics() != null && !((GraphQLStory) feedProps.story).getTopics().isEmpty()) {
      return true;
    }
    return false;
  }
}
