/*
 * Draft-cache listener that puts changed draft text into the view's composer when the change
 * belongs to the view's bound feedback.
 */
package app.livingroom;

public final class ViewFeedbackListener implements CommentDraftListener {
    public final SocialPlayerStreamingUfiView view;

    public ViewFeedbackListener(SocialPlayerStreamingUfiView streamingUfiView) {
        this.view = streamingUfiView;
    }

    @Override
    public final void onCommentInputChanged(String commentId, String str) {
        // Changes are ignored after unbind, which sets feedback to null.
        if (this.view.feedback != null && commentId.equals(this.view.feedback.getId())) {
            this.view.composer.setCommentComposerText(str);
        }
    }
}
