/*
 * Turns composer sends into comment submissions on the owning CommentComposerController, with the
 * other composer callbacks left empty. Sticker and text sends both submit at the owner's current
 * position. Each then notifies the owner's posted listener, but only when a listener is set and
 * commenter info is available. A text send is serialized before it is submitted, and it logs how
 * many entities it carries.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.media.StickerItem;
import com.google.common.collect.ImmutableList;

public final class CommentInputListener implements ComposerActionListener2 {
    public final CommentComposerController owner;

    public CommentInputListener(CommentComposerController commentComposerController) {
        this.owner = commentComposerController;
    }

    /**
     * Keyboard height, touch point, input state, reset and dismiss do nothing here.
     */
    @Override
    public final void onKeyboardHeight(int i) {
    }

    @Override
    public final void onTouchPoint(Float f, Float f2) {
    }

    @Override
    public final void setInputState(int i) {
    }

    @Override
    public final void onComposerReset() {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onStickerSend(StickerItem stickerItem, CommentRenderLogger commentRenderLogger) {
        // A sticker is submitted with null text, and the listener likewise receives null text
        // together with the sticker.
        CommentComposerController.submit(this.owner, null, stickerItem, this.owner.position, commentRenderLogger);
        if (this.owner.postedListener != null) {
            CommenterInfo commenterInfo = CommentComposerController.getCommenterInfo(this.owner);
            if (commenterInfo != null) {
                this.owner.postedListener.onCommentPosted(null, stickerItem, this.owner.position, commenterInfo);
            }
        }
    }

    @Override
    public final void onCommentSend(GraphQLTextWithEntities graphQLTextWithEntities, CommentRenderLogger commentRenderLogger) {
        // The position is read once, so the submission and the listener notification both use the
        // same value.
        int position = this.owner.position;
        CommentComposerController.submit(this.owner, ComposerTextComparer.serialize(graphQLTextWithEntities), null, position, commentRenderLogger);
        BroadcastLogger broadcastLogger = (BroadcastLogger) ServiceLocator.getScoped(0, 25006, this.owner.injector);
        ImmutableList entities = graphQLTextWithEntities.getEntities();
        // The count is logged only when at least one entity exists; two mentions log the string
        // "2".
        if (!entities.isEmpty()) {
            BroadcastLogger.logExtra(broadcastLogger, "facecast_broadcast_comment_mentions", String.valueOf(entities.size()));
        }
        if (this.owner.postedListener != null) {
            CommenterInfo commenterInfo = CommentComposerController.getCommenterInfo(this.owner);
            if (commenterInfo != null) {
                // The listener gets the plain text, not the serialized form that was submitted
                // above.
                this.owner.postedListener.onCommentPosted(graphQLTextWithEntities.getText(), null, position, commenterInfo);
            }
        }
    }
}
