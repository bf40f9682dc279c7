/*
 * Guava Function that takes a GraphQLResult, reads its payload through the ReactionDataResult
 * view, converts it to a GraphQLProfile and returns that profile's story attachment. A null
 * result, a null payload or a failed conversion each give null. A valid Tree is converted
 * directly. Other payloads go through a tree builder named by the payload's own type name, and its
 * result is reinterpreted as GraphQLProfile.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServiceTreeBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

public final class ProfileFunction implements Function {
  @Override
  public final Object apply(final Object value) {
    final GraphQLResult input = (GraphQLResult) value;
    if (input == null) {
      return null;
    }
    // The cast through Object reads the payload field that ReactionDataResult exposes on this same
    // result object.
    final GraphServiceTreeModel model = (GraphServiceTreeModel) ((ReactionDataResult) (Object) input).value;
    final GraphQLProfile profile;
    if (model == null) {
      profile = null;
    } else {
      final TreeJNI treeJNI;
      if (model instanceof Tree && ((Tree) model).isValid()) {
        treeJNI = ModelConverter.convert(model, GraphQLProfile.class, -857105319);
      } else {
        final GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeBuilderJNI builder = null;
        // Unlike the other converters, the builder type name comes from the model itself rather
        // than a fixed string. A null name yields no builder, and then no profile.
        final String typeName = ((TreeJNI) model).getTypeName();
        if (typeName != null) {
          builder = (GraphServiceTreeBuilder) factory.newTreeBuilder(typeName, GraphServiceTreeBuilder.class, -2093506709, model);
        }
        treeJNI = builder == null ? null : ((GraphServiceTreeModel) builder.getResult(GraphServiceTreeModel.class, -2093506709)).reinterpret(GraphQLProfile.class, -857105319);
      }
      profile = (GraphQLProfile) treeJNI;
    }
    // A null from any earlier step arrives here as a null profile and returns null rather than an
    // attachment.
    return profile == null ? null : profile.getStoryAttachment();
  }
}
