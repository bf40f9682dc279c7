package app.livingroom;

/** A button of the bonus row: how it is drawn and described, and what tapping it does. */
public interface ButtonDescriptor {
    String getContentDescription();

    int getLayoutId();

    void onTap();

    /** What tapping the button does, from the overflow menu too. */
    default void onClick() {
        onTap();
    }
}
