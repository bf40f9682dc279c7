/*
 * Guava Function that pulls a story attachment out of a GraphQLResult. It reads the payload
 * through the ReactionDataResult view, follows field 3386882 and then field -1232201713, and
 * returns the attachment as GraphQLStoryAttachment. A null result or a null attachment gives null.
 * A valid Tree is converted by ModelConverter, and anything else is rebuilt with a
 * "StoryAttachment" builder.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServiceTreeBuilder;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

public final class StoryAttachmentFunction implements Function {
  @Override
  public final Object apply(final Object value) {
    final GraphQLResult input = (GraphQLResult) value;
    if (input == null) {
      return null;
    }
    final GraphServiceTreeModel output = (GraphServiceTreeModel) ((ReactionDataResult) (Object) input).value;
    // Neither the payload nor the holder at field 3386882 is null-checked, so both must be
    // present, and only the attachment itself may be null.
    final GraphServiceTreeModel nodeHolder = output.getTreeField(3386882, GraphServiceTreeModel.class, -1755399555);
    final GraphServiceTreeModel attachment = nodeHolder.getTreeField(-1232201713, GraphServiceTreeModel.class, -1623659760);
    if (attachment == null) {
      return null;
    }
    final TreeJNI treeJNI;
    if (attachment instanceof Tree && ((Tree) attachment).isValid()) {
      treeJNI = ModelConverter.convert(attachment, GraphQLStoryAttachment.class, 23431254);
    } else {
      final GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
      GraphServiceTreeBuilder builder = null;
      // In this else branch the attachment is never a valid Tree, so the builder is always
      // requested.
      if (!(attachment instanceof Tree && ((Tree) attachment).isValid())) {
        builder = (GraphServiceTreeBuilder) factory.newTreeBuilder("StoryAttachment", GraphServiceTreeBuilder.class, -1623659760, attachment);
      }
      treeJNI = ((GraphServiceTreeModel) builder.getResult(GraphServiceTreeModel.class, -1623659760)).reinterpret(GraphQLStoryAttachment.class, 23431254);
    }
    return (GraphQLStoryAttachment) treeJNI;
  }
}
