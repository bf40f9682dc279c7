package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

public final class StoryTreeUtil2 {

  /**
   * The search starts at the parent, so the node's own model is never matched. The result is null
   * when no ancestor matches, including when the node has no parent.
   */
  public static FeedProps findAncestorOfType(FeedProps node, final Class type) {
	  FeedProps parent = node.parent;
    while (parent != null && !type.isInstance(parent.model)) {
    	parent = parent.parent;
    }
    return parent;
  }

  /**
   * Return the story model that contains a feed unit of interest.
   *
   * @param node the tree context node of a feed unit
   * @return the parent story or {@code null} if not applicable
   */
  public static GraphQLStory findStory(FeedProps node) {
    if (node != null) {
    	FeedProps storyProp = findAncestorOfType(node, GraphQLStory.class);
      if (storyProp != null) {
        return (GraphQLStory)storyProp.model;
      }
    }
    return null;
  }

  /**
   * Return the feedback that contains a feed unit of interest.
   *
   * @param node the tree context node of a feed unit
   * @return a parent feedback or {@code null} if not applicable
   */
  public static GraphQLFeedback findFeedback(FeedProps node) {
	  // Unlike findStory, this does not check node for null, so a null node throws
	  // NullPointerException.
	  FeedProps feedbackProp = findAncestorOfType(node, GraphQLFeedback.class);
    if (feedbackProp != null) {
      return (GraphQLFeedback)feedbackProp.model;
    }
    return null;
  }
}
