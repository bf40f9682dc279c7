/*
 * Turns any object into a GraphQLStory. Null gives null, and a valid Tree is converted directly
 * through ModelConverter. Other objects go to toBuilder, and the result of its "Story" builder is
 * reinterpreted as GraphQLStory.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServiceTreeBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

public final class StoryConverter {
  /**
   * Accepts any object. Valid Trees convert directly, and others go through a "Story" builder with
   * id -383654956, or yield null when no builder can be made.
   */
  public static GraphQLStory toStory(final Object obj) {
    if (obj == null) {
      return null;
    }
    if (obj instanceof Tree && ((Tree) obj).isValid()) {
      return ModelConverter.convert((Tree) obj, GraphQLStory.class, -541423194);
    }
    // toBuilder accepts only a valid Tree, the same test the direct path above uses, and a null
    // builder makes toStory return null.
    final GraphServiceTreeBuilder builder = toBuilder(obj);
    if (builder == null) {
      return null;
    }
    return ((GraphServiceTreeModel) builder.getResult(GraphServiceTreeModel.class, -383654956)).reinterpret(GraphQLStory.class, -541423194);
  }

  /**
   * Gets the shared factory first, then requests a "Story" builder only for a non-null, valid
   * Tree.
   */
  private static GraphServiceTreeBuilder toBuilder(final Object obj) {
    final GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    GraphServiceTreeBuilder builder = null;
    if (obj != null && obj instanceof Tree && ((Tree) obj).isValid()) {
      builder = (GraphServiceTreeBuilder) factory.newTreeBuilder("Story", GraphServiceTreeBuilder.class, -383654956, (Tree) obj);
    }
    return builder;
  }
}
