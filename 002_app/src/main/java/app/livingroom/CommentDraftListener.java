package app.livingroom;

/** Hears the comment draft typed for a feedback change. */
public interface CommentDraftListener {
    void onCommentInputChanged(String feedbackId, String text);
}
