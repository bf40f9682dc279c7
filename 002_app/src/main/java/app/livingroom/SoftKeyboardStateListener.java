package app.livingroom;

/** Told when the soft keyboard opens, closes or changes height; heights are in pixels. */
public interface SoftKeyboardStateListener {
    void onKeyboardShown(int keyboardHeight);

    void onKeyboardHidden();

    void onKeyboardHeightChanged(int keyboardHeight);
}
