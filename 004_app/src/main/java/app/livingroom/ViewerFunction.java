/*
 * Guava Function that converts a GraphQLResult's payload, read through the ReactionDataResult
 * view, into a GraphQLViewer and returns the result of its getShape6Node. A null result or payload
 * gives null. A valid Tree is converted directly by ModelConverter, and any other payload goes to
 * a "Viewer" builder whose result is reinterpreted as GraphQLViewer.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServiceTreeBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

public final class ViewerFunction implements Function {
  @Override
  public final Object apply(final Object value) {
    final GraphQLResult input = (GraphQLResult) value;
    if (input == null || ((ReactionDataResult) (Object) input).value == null) {
      return null;
    }
    final GraphServiceTreeModel model = (GraphServiceTreeModel) ((ReactionDataResult) (Object) input).value;
    final TreeJNI treeJNI;
    if (model instanceof Tree && ((Tree) model).isValid()) {
      treeJNI = ModelConverter.convert(model, GraphQLViewer.class, -82459329);
    } else {
      final GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
      // The builder number 1438516212 is used again by getResult below. The reinterpret call uses
      // -82459329, as in ViewerConverter.
      final GraphServiceTreeBuilder builder = model != null && model instanceof Tree
          ? (GraphServiceTreeBuilder) factory.newTreeBuilder("Viewer", GraphServiceTreeBuilder.class, 1438516212, model)
          : null;
      treeJNI = ((GraphServiceTreeModel) builder.getResult(GraphServiceTreeModel.class, 1438516212)).reinterpret(GraphQLViewer.class, -82459329);
    }
    return ((GraphQLViewer) (Object) treeJNI).getShape6Node();
  }
}
