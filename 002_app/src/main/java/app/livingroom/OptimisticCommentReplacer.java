/*
 * Replaces the server's copy of a comment in the controller's list with a merged item, then adds
 * that item as an event. The merged item keeps the optimistic comment's content but takes the
 * server's id.
 */
package app.livingroom;

public final class OptimisticCommentReplacer implements Runnable {
    public final AnnouncementController controller;
    public final CommentItem newComment;
    public final CommentItem oldComment;

    public OptimisticCommentReplacer(AnnouncementController announcementController, CommentItem commentItem, CommentItem commentItem2) {
        this.controller = announcementController;
        this.oldComment = commentItem;
        this.newComment = commentItem2;
    }

    @Override
    public final void run() {
        CommentItemBuilder builder = CommentItemBuilder.from(this.oldComment);
        // Commenter info from the optimistic item wins. The server's info is used only when the
        // optimistic item has none.
        builder.id = this.newComment.getId();
        CommenterInfo commenterInfo = this.oldComment.commenterInfo;
        builder.commenterInfo = commenterInfo == null ? this.newComment.commenterInfo : commenterInfo;
        CommentItem replacement = builder.build();
        // The list entry that gets replaced is the server comment, and the merged item takes its
        // place.
        this.controller.commentList.replaceComment(this.newComment, replacement);
        AnnouncementController.addEvents(this.controller, ListUtil.of(new LiveEvent[]{replacement}));
    }
}
