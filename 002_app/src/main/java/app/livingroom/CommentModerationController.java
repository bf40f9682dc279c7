/*
 * Owns an injector scope and deletes comments. deleteComment first posts a CommentEventBase with
 * the comment, feedback cache id and logger on the event bus. It then asks CommentMutationContext
 * to delete the comment by feedback id and cache id.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

public final class CommentModerationController {
   public ScopeSnapshot injector;

   public static final CommentModerationController create(InjectorContext injectorContext) {
      return new CommentModerationController(injectorContext);
   }

   private CommentModerationController(InjectorContext injectorContext) {
      this.injector = new ScopeSnapshot(7, injectorContext);
   }

   public static void deleteComment(CommentModerationController controller, GraphQLComment comment, GraphQLFeedback feedback, DeleteCommentLogger delegate) {
      // Read once, so the event and the mutation share the same cache id.
      String feedbackCacheId = feedback.AI1();
      ((EventBus11)ServiceLocator.getService(2, 25507, controller.injector)).post(new CommentEventBase(comment, feedbackCacheId, delegate));
      ((CommentMutationContext)ServiceLocator.getService(0, 25127, controller.injector)).deleteComment(comment, feedback.AI0(), feedbackCacheId, null, null, null, delegate);
   }
}
