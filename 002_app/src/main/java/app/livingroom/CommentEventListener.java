package app.livingroom;

/** Hears of comments arriving live on the feedback a session shows. */
public interface CommentEventListener {
    /** A live comment (one not yet in the session's feedback) arrived. */
    void onLiveComment(String commentId);

    /** The comment the surface should bring into view. */
    void setCommentId(String commentId);
}
