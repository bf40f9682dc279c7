/*
 * Handles the response to a comment request by rebuilding the held comment and publishing updated
 * feedback. handleSuccess copies the comment and its comment info. If the response data passes the
 * type check, it clears boolean field 23 and rebuilds a list of node trees from the response.
 * Otherwise it sets that flag to true and clears the list. The rebuilt comment is merged into the
 * feedback by the deps' FeedbackMutator and posted as a CommentReplyEvent. copyTree and copyList
 * copy nested parts into new trees, and handleFailure only logs.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FeedbackUpdateCallback extends FailureHandler {
  /**
   * If the comment or the feedback is null, handleSuccess does nothing.
   */
  public final GraphQLComment comment;
  public final GraphQLFeedback feedback;
  public final CommentActionDeps deps;

  public FeedbackUpdateCallback(CommentActionDeps commentActionDeps, GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback) {
    this.deps = commentActionDeps;
    this.comment = graphQLComment;
    this.feedback = graphQLFeedback;
  }

  /**
   * Copies selected int, string and other values from a source object into a new tree, one field
   * at a time. Null input returns null, so an absent part stays absent. A non-null argument must
   * be a PrivacyOptionSource, or the casts throw ClassCastException.
   */
  private static GQLTypeModelWTreeShape1S0000000 copyTree(Object obj) {
    if (obj == null) {
      return null;
    }
    GQLTypeModelMBuilderShape0S0000000 newBuilder = GQLTypeModelWTreeShape1S0000000.newBuilder(5);
    // Source and target slots differ. For example, source int 0 goes to slot 2, source int 1 to
    // slot 3 and source int 2 to slot 4.
    newBuilder.setIntField(GQLTypeModelWTreeShape1S0000000.readIntValue((PrivacyOptionSource) obj, 0), 2);
    newBuilder.setIntField(GQLTypeModelWTreeShape1S0000000.readIntValue((PrivacyOptionSource) obj, 1), 3);
    newBuilder.setStringField(GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) obj, 0), 7);
    newBuilder.setStringField(GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) obj, 1), 8);
    ((ModelBuilder)newBuilder).setField(831627689, GQLTypeModelWTreeShape1S0000000.getLongAt((PrivacyOptionSource) obj, 2111995455));
    newBuilder.setIntField(GQLTypeModelWTreeShape1S0000000.readIntValue((PrivacyOptionSource) obj, 2), 4);
    newBuilder.setStringField(GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) obj, 5), 28);
    ((ModelBuilder)newBuilder).setField(1065986809, GQLTypeModelWTreeShape1S0000000.A00((PrivacyOptionSource) obj, 2111995455));
    newBuilder.setIntField(GQLTypeModelWTreeShape1S0000000.readIntValue((PrivacyOptionSource) obj, 3), 11);
    newBuilder.setIntField(GQLTypeModelWTreeShape1S0000000.readIntValue((PrivacyOptionSource) obj, 4), 12);
    newBuilder.setIntField(GQLTypeModelWTreeShape1S0000000.readIntValue((PrivacyOptionSource) obj, 5), 17);
    newBuilder.setStringField(GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) obj, 2), 130);
    return newBuilder.buildTree(12);
  }

  /**
   * Maps each element to a new tree that holds only the strings from source slots 7 and 8, written
   * to slots 263 and 295. A null list stays null, an empty list gives an empty list, and the
   * builder keeps the original order.
   */
  private static ImmutableList copyList(ImmutableList immutableList) {
    if (immutableList == null) {
      return null;
    }
    ImmutableList.Builder builder = new ImmutableList.Builder();
    Iterator it = immutableList.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      GQLTypeModelMBuilderShape0S0000000 newBuilder = GQLTypeModelWTreeShape1S0000000.newBuilder(28);
      newBuilder.setStringField(GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) next, 7), 263);
      newBuilder.setStringField(GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) next, 8), 295);
      builder.add(newBuilder.buildTree(64));
    }
    return builder.build();
  }

  public final void handleSuccess(Object obj) {
    // The result must not be null, because its value is read without a check.
    GraphQLResult graphQLResult = (GraphQLResult) obj;
    CommentActionDeps commentActionDeps = this.deps;
    GraphQLComment graphQLComment = this.comment;
    GraphQLFeedback graphQLFeedback = this.feedback;
    // If either is missing, the response is dropped and no event is posted.
    if (graphQLComment != null && graphQLFeedback != null) {
      GQLTypeModelMBuilderShape0S0000000 commentBuilder = GQLTypeModelMBuilderShape0S0000000.from(graphQLComment);
      GQLTypeModelMBuilderShape0S0000000 infoBuilder = GQLTypeModelMBuilderShape0S0000000.fromInfo(graphQLComment.getCommentInfo());
      Object data = graphQLResult.value;
      // Only data that passes this type check is read as a model; anything else goes to the else
      // branch.
      if (GSTModelShape1S0000000.isOfType(data, -493643721)) {
        // Flag 23 ends up false when a matching model came back and true otherwise.
        commentBuilder.setBooleanField(false, 23);
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) data;
        Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
        GSTModelShape1S0000000 nested = (GSTModelShape1S0000000) model.getModel(-930224590, modelClass, -396858406);
        // A missing nested model gives a null node list, which in turn sets the info list to null
        // rather than to an empty list.
        ImmutableList nodes = nested == null ? null : nested.getModelList(-1510456032, modelClass, 844861214);
        ImmutableList list;
        if (nodes == null) {
          list = null;
        } else {
          ImmutableList.Builder builder = ImmutableList.builder();
          Iterator it = nodes.iterator();
          while (it.hasNext()) {
            GSTModelShape1S0000000 node = (GSTModelShape1S0000000) it.next();
            // Each node becomes a tree with two scalars copied (source 65 to slot 23, source 89 to
            // slot 27) and an optional details subtree in slot 2.
            GQLTypeModelMBuilderShape0S0000000 nodeBuilder = GQLTypeModelWTreeShape1S0000000.newBuilder(4);
            nodeBuilder.setScalarField(node.getScalarValue(65), 23);
            nodeBuilder.setScalarField(node.getScalarValue(89), 27);
            GSTModelShape1S0000000 details = (GSTModelShape1S0000000) node.getModel(-139919088, GSTModelShape1S0000000.class, 1816970219);
            GQLTypeModelWTreeShape1S0000000 detailsTree;
            if (details == null) {
              detailsTree = null;
            } else {
              // Details copy two subtrees through copyTree, two lists through copyList and one
              // string. A part that is absent in the response stays null.
              GQLTypeModelMBuilderShape0S0000000 detailsBuilder = GQLTypeModelWTreeShape1S0000000.newBuilder(27);
              detailsBuilder.setTreeField(copyTree(details.getTree(23)), 3);
              detailsBuilder.setTreeField(copyTree(details.getTree(154)), 18);
              detailsBuilder.setListField(copyList(details.getTreeList(58)), 3);
              detailsBuilder.setListField(copyList(details.getTreeList(398)), 19);
              detailsBuilder.setStringField(details.getString(231), 130);
              detailsTree = detailsBuilder.buildTree(63);
            }
            nodeBuilder.setTreeField(detailsTree, 2);
            builder.add(nodeBuilder.buildTree(11));
          }
          list = builder.build();
        }
        // Slot 5 of the comment info gets the rebuilt list, or null when the response had no
        // nodes.
        infoBuilder.setListField(list, 5);
      } else {
        commentBuilder.setBooleanField(true, 23);
        infoBuilder.setListField(null, 5);
      }
      // The info model is written back before the comment is built, so the new comment carries
      // both the flag and the list.
      commentBuilder.setModelField(infoBuilder.buildModel(), 0);
      GraphQLComment updatedComment = commentBuilder.buildComment();
      // The mutator returns feedback with the new comment applied, and the event carries that
      // feedback's getName3 value.
      GraphQLFeedback updatedFeedback = commentActionDeps.feedbackMutator.updateWithComment(graphQLFeedback, updatedComment);
      commentActionDeps.eventBus.post(new CommentReplyEvent(updatedComment, updatedFeedback.getName3()));
    }
  }

  /**
   * A failure is logged under CommentActionDeps.TAG. No event is posted, and the held comment and
   * feedback stay as they were.
   */
  public final void handleFailure(Throwable th) {
    Logger2.error(CommentActionDeps.TAG, StringTable.getString(424), th);
  }
}
