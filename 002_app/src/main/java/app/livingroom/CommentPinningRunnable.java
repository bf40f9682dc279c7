/*
 * Shows a pinned comment on the pinning controller's view, or clears it, and reports a newly
 * pinned comment through the playback controller's trackPinned. Nothing happens until the
 * controller has both a view and a playback state, so a run before either exists is a no-op. The
 * report also needs a comment id and a video, and sends the story id taken from the playback
 * state.
 */
package app.livingroom;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;

/**
 * Runnable which shows the given pinned comment on the {@link PinningController}'s view, or clears the
 * pinned comment and hides the view when there is none.
 */
public final class CommentPinningRunnable implements Runnable {
  public final PinningController controller;
  public final CommentItem pinnedComment;
  public static final String __redex_internal_original_name = "com.facebook.facecast.display.liveevent.commentpinning.BaseCommentPinningController$1";

  public CommentPinningRunnable(PinningController controller, CommentItem pinnedComment) {
    this.controller = controller;
    this.pinnedComment = pinnedComment;
  }

  @Override
  public void run() {
    Object holder = ((LivingRoomController2) controller).view;
    if (holder != null && controller.playbackState != null) {
      // A null comment unpins: the stored pinned comment is cleared and the view hidden, with no
      // tracking call.
      if (pinnedComment == null) {
        controller.pinnedComment = null;
        controller.setVisible(false);
      } else {
        PinningController.bindPinnedComment(controller, (PinnedCommentHolder) holder, pinnedComment);
        String commentId;
        if ((commentId = pinnedComment.commentId) != null && controller.video != null) {

          LiveCommentTracer playbackController = controller.getPlaybackController();
          // The viewer pinned one of their own comments.
          boolean fromViewer = controller.video.viewerId != null && controller.video.viewerId.equals(pinnedComment.authorId);
          EventsListItem video = controller.video;
          // A linked item takes precedence over the live flag, so a live video with a linked item
          // still reports FOURTH.
          Integer mediaType = video.linkedItem != null
              ? IntegerConstants.FOURTH
              : video.isLive ? IntegerConstants.SECOND : IntegerConstants.THIRD;

          Integer playerMode;
          AnnouncementController commentPresenter = controller.commentPresenter;
          if (commentPresenter != null) {
            ThreadedCommentsController threadedComments =
                (ThreadedCommentsController) ServiceLocator.get(12, 25066, commentPresenter.injector);
            // A shown threaded comments dialog selects a different player mode
            boolean dialogShown = false;
            if (threadedComments != null) {
              LiveThreadedCommentsDialog dialog = threadedComments.dialog;
              dialogShown = dialog != null && dialog.mStarted;
            }
            // A missing presenter, a missing threaded-comments service and a dialog that is not
            // started all fall back to FIRST.
            playerMode = dialogShown ? IntegerConstants.THIRD : IntegerConstants.FIRST;
          } else {
            playerMode = IntegerConstants.FIRST;
          }

          playbackController
              .trackPinned(commentId, true, fromViewer, mediaType,
                  playerMode, controller.playbackState
                      .getStoryId());
        }
      }
    }
  }
}
