/*
 * Converts graph-service trees to GraphQLPrivacyOption and to GraphQLViewer, with the same shape
 * in both. Null gives null, and a valid Tree goes straight through ModelConverter. Anything else
 * is rebuilt by a tree builder whose result is reinterpreted as the target class. The privacy path
 * gets its builder from TreeModelA.buildTreeBuilder, while the viewer path uses the "Viewer"
 * builder from toBuilder.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServiceTreeBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

public final class GraphQLPrivacyConverter {
  public static GraphQLPrivacyOption toPrivacyOption(final Object tree) {
    if (tree == null) {
      return null;
    }
    if (tree instanceof Tree && ((Tree) tree).isValid()) {
      return (GraphQLPrivacyOption) (Object) ModelConverter.convert((Tree) tree, GraphQLPrivacyOption.class, -1672777488);
    }
    // Unlike toViewer, this path gets its builder from TreeModelA and fetches the result as
    // TreeModelA before reinterpreting it.
    return (GraphQLPrivacyOption) (Object) ((TreeModelA) TreeModelA.buildTreeBuilder(tree, GraphQLServiceHolder.getFactory()).getResult(TreeModelA.class, -2003348003)).reinterpret(GraphQLPrivacyOption.class, -1672777488);
  }

  public static GraphQLViewer toViewer(final GraphServiceTreeModel model) {
    if (model == null) {
      return null;
    }
    if (model instanceof Tree && ((Tree) model).isValid()) {
      return (GraphQLViewer) (Object) ModelConverter.convert(model, GraphQLViewer.class, -82459329);
    }
    // Reached by a non-null model that is not a valid Tree. An invalid Tree is included, and
    // toBuilder still accepts it.
    return (GraphQLViewer) (Object) ((GraphServiceTreeModel) toBuilder(model).getResult(GraphServiceTreeModel.class, -397266550)).reinterpret(GraphQLViewer.class, -82459329);
  }

  /**
   * Returns null unless the model is a Tree.
   */
  private static GraphServiceTreeBuilder toBuilder(final GraphServiceTreeModel model) {
    final GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    GraphServiceTreeBuilder builder = null;
    if (model != null && model instanceof Tree) {
      builder = (GraphServiceTreeBuilder) factory.newTreeBuilder("Viewer", GraphServiceTreeBuilder.class, -397266550, (Tree) model);
    }
    return builder;
  }
}
