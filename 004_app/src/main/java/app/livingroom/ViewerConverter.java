/*
 * Turns a GraphServiceTreeModel into a GraphQLViewer. Null gives null, and a valid Tree is
 * converted directly through ModelConverter. Any other model is rebuilt through the "Viewer"
 * builder from toBuilder and reinterpreted as GraphQLViewer.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServiceTreeBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

public final class ViewerConverter {
  public static GraphQLViewer toViewer(final GraphServiceTreeModel model) {
    if (model == null) {
      return null;
    }
    if (model instanceof Tree && ((Tree) model).isValid()) {
      return (GraphQLViewer) (Object) ModelConverter.convert(model, GraphQLViewer.class, -82459329);
    }
    // Reached by non-null models that are not valid Trees, including an invalid Tree. The builder
    // and getResult share the number -1394367884.
    return (GraphQLViewer) (Object) ((GraphServiceTreeModel) toBuilder(model).getResult(GraphServiceTreeModel.class, -1394367884)).reinterpret(GraphQLViewer.class, -82459329);
  }

  /**
   * Returns null for null or non-Tree models.
   */
  private static GraphServiceTreeBuilder toBuilder(final GraphServiceTreeModel model) {
    final GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    GraphServiceTreeBuilder builder = null;
    if (model != null && model instanceof Tree) {
      builder = (GraphServiceTreeBuilder) factory.newTreeBuilder("Viewer", GraphServiceTreeBuilder.class, -1394367884, (Tree) model);
    }
    return builder;
  }
}
