package app.livingroom;

/** Hears the height the soft keyboard takes from the window, 0 when it is hidden. */
public interface SoftInputListener {
    void onKeyboardHeightChanged(int height);
}
