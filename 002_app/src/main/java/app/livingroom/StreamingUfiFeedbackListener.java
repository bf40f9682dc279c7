/*
 * Draft-cache listener that copies changed draft text into the controller's composer, but only for
 * the feedback the controller currently has bound.
 */
package app.livingroom;

public final class StreamingUfiFeedbackListener implements CommentDraftListener {
    public final StreamingUfiController controller;

    public StreamingUfiFeedbackListener(StreamingUfiController streamingUfiController) {
        this.controller = streamingUfiController;
    }

    @Override
    public final void onCommentInputChanged(String commentId, String str) {
        // commentId must be non-null, since equals is called on it.
        if (this.controller.feedback != null && commentId.equals(this.controller.feedback.getId())) {
            this.controller.composer.setCommentComposerText(str);
        }
    }
}
