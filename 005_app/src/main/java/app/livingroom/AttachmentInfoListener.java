package app.livingroom;

/**
 * Told by an AttachmentInfo when the soft keyboard opens (the viewer starts commenting), closes,
 * or changes height while open.
 */
public interface AttachmentInfoListener extends SoftKeyboardStateListener {
    void markCommenting(int keyboardHeight);

    void clearCommenting();

    void onSeekNoOp(int keyboardHeight);

    @Override
    default void onKeyboardShown(int keyboardHeight) {
        markCommenting(keyboardHeight);
    }

    @Override
    default void onKeyboardHidden() {
        clearCommenting();
    }

    @Override
    default void onKeyboardHeightChanged(int keyboardHeight) {
        onSeekNoOp(keyboardHeight);
    }
}
