/*
 * Handles the result of a comment page fetch for a CommentFetcher. On success it gives any pinned
 * comments to the owner's sink together with the start offset it was built with, then parses the
 * regular comments from the same result and reports them to the owner's listener with replace set
 * to true. Nothing happens when the owner's pendingFuture is null or cancelled.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.LinkedList;

public final class CommentCallback2 extends BaseProcessCallback {
  public final CommentFetcher owner;
  public final int startOffset;

  public CommentCallback2(CommentFetcher owner, int startOffset) {
    this.owner = owner;
    this.startOffset = startOffset;
  }

  public final void onSuccess(Object obj) {
    GraphQLResult graphQLResult = (GraphQLResult) obj;
    if (owner.pendingFuture != null) {
      if (!owner.pendingFuture.isCancelled()) {
        if (graphQLResult != null) {
          Object data = ((ReactionDataResult) (Object) graphQLResult).value;
          if (data != null) {
            GSTModelShape1S0000000 node = ((GSTModelShape1S0000000) data).A8R(1657);
            if (node != null) {
              GSTModelShape1S0000000 childNode = node.A8R(415);
              if (childNode != null) {
                ImmutableList pinnedComments = childNode.A8g(393);
                if (pinnedComments != null) {
                  // Pinned comments are queued before the comment list is reported, so they still
                  // reach the sink when the regular list turns out null.
                  owner.sink.enqueue(pinnedComments, true, this.startOffset);
                }
              }
            }
          }
        }
        // comments stays null when any level of the path is missing, and the listener is still
        // called with that null.
        LinkedList comments = null;
        if (graphQLResult != null) {
          GSTModelShape1S0000000 model =
              (GSTModelShape1S0000000) ((ReactionDataResult) (Object) graphQLResult).value;
          if (model != null) {
            GSTModelShape1S0000000 node = model.A8R(1657);
            if (node != null) {
              GSTModelShape1S0000000 childNode = node.A8R(415);
              if (childNode != null) {
                comments = CommentFetcher.parseComments(childNode.A8R(1688));
              }
            }
          }
        }
        CommentLoadListener commentLoadListener = owner.listener;
        if (commentLoadListener != null) {
          // With replace true, LiveCommentsPresenter sends the new items to the view at once
          // through replaceBuffer and does not advance commentOffset.
          commentLoadListener.onItemsLoaded(LiveEventType.LIVE_COMMENT_EVENT, comments, true);
        }
      }
    }
  }

  public final void handleFailure(Throwable throwable) {
    if (owner.pendingFuture != null && !owner.pendingFuture.isCancelled()) {
      CommentLoadListener commentLoadListener = owner.listener;
      if (commentLoadListener != null) {
        commentLoadListener.onLoadFailed(LiveEventType.LIVE_COMMENT_EVENT, throwable, true);
      }
    }
  }
}
