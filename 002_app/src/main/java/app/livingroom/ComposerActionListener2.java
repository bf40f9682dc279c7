/*
 * Callbacks that a comment composer dialog uses to report sends, resets, dismissal, keyboard
 * height, touch points and input state changes to its controller.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.media.StickerItem;

public interface ComposerActionListener2 {
    public void onCommentSend(GraphQLTextWithEntities textWithEntities, CommentRenderLogger renderLogger);

    public void onComposerReset();

    public void onDismiss();

    public void onKeyboardHeight(int height);

    public void onStickerSend(StickerItem stickerItem, CommentRenderLogger renderLogger);

    public void onTouchPoint(Float x, Float y);

    public void setInputState(int inputState);
}
