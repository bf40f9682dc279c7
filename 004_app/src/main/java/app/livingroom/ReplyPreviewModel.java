/*
 * Pairs the reply comment a CommentReplyComponent renders with the dependencies its click handler
 * uses.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

public final class ReplyPreviewModel {
   public final GraphQLComment comment;
   public final ReplyPreviewDeps preview;

   public ReplyPreviewModel(GraphQLComment comment, ReplyPreviewDeps preview) {
      this.comment = comment;
      this.preview = preview;
   }
}
