/*
 * Guava Function that maps a GraphServiceTreeModel to a GraphQLAttributionEntry and returns null
 * for null input. A valid Tree is converted directly by ModelConverter. Anything else is passed to
 * a tree builder from the shared factory, named by StringTable.get(119), and the builder's result
 * is reinterpreted as GraphQLAttributionEntry.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLAttributionEntry;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServiceTreeBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

public final class AttributionEntryFunction implements Function {
  @Override
  public final Object apply(final Object value) {
    final GraphServiceTreeModel input = (GraphServiceTreeModel) value;
    if (input == null) {
      return null;
    }
    final TreeJNI treeJNI;
    if (input instanceof Tree && ((Tree) input).isValid()) {
      treeJNI = ModelConverter.convert(input, GraphQLAttributionEntry.class, 53664896);
    } else {
      // The builder and its getResult both use -130634134, while both paths reinterpret with
      // 53664896.
      final GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
      final GraphServiceTreeBuilder builder =
          (GraphServiceTreeBuilder) factory.newTreeBuilder(StringTable.get(119), GraphServiceTreeBuilder.class, -130634134, input);
      treeJNI = ((GraphServiceTreeModel) builder.getResult(GraphServiceTreeModel.class, -130634134)).reinterpret(GraphQLAttributionEntry.class, 53664896);
    }
    return (GraphQLAttributionEntry) (Object) treeJNI;
  }
}
