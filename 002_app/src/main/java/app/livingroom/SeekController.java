package app.livingroom;

/**
 * Keeps a player's controls clear of what covers the top and bottom of its screen: the insets, in
 * pixels, that the controls stay inside.
 */
public interface SeekController {
    void setTopInset(int topInset);

    void setBottomInset(int bottomInset);

    int getTopInset();

    int getBottomInset();

    int getStartInset();

    int getEndInset();

    /** Opens url in the page the controls sit over. */
    void loadUrl(String url);

    void setLayoutParams(android.view.ViewGroup.LayoutParams params);
}
