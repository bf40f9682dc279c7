/*
 * Turns a GraphServiceTreeModel into a GraphQLAlbum. A null model gives null, and a valid Tree is
 * converted in one step by ModelConverter. Anything else goes to toBuilder, and the result of its
 * "Album" builder is reinterpreted as GraphQLAlbum. Both paths pass the same number, -990365378,
 * for the target class.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServiceTreeBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

public final class AlbumConverter {
  /**
   * Valid trees convert directly to GraphQLAlbum. Others go through an "Album" builder, or yield
   * null when no builder can be made.
   */
  public static GraphQLAlbum toAlbum(final GraphServiceTreeModel model) {
    if (model == null) {
      return null;
    }
    if (model instanceof Tree && ((Tree) model).isValid()) {
      return (GraphQLAlbum) (Object) ModelConverter.convert(model, GraphQLAlbum.class, -990365378);
    }
    // toBuilder returns a builder only for a valid Tree, and when it returns null, toAlbum returns
    // null too.
    final GraphServiceTreeBuilder builder = toBuilder(model);
    if (builder == null) {
      return null;
    }
    return (GraphQLAlbum) (Object) ((GraphServiceTreeModel) builder.getResult(GraphServiceTreeModel.class, 775430331)).reinterpret(GraphQLAlbum.class, -990365378);
  }

  /**
   * Gets the shared service factory, then asks it for an "Album" builder made from the model's
   * tree, but only when the model is a non-null, valid Tree.
   */
  private static GraphServiceTreeBuilder toBuilder(final GraphServiceTreeModel model) {
    final GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    GraphServiceTreeBuilder builder = null;
    if (model != null && model instanceof Tree && ((Tree) model).isValid()) {
      builder = (GraphServiceTreeBuilder) factory.newTreeBuilder("Album", GraphServiceTreeBuilder.class, 775430331, (Tree) model);
    }
    return builder;
  }
}
