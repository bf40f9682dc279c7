package app.livingroom;

/**
 * What a title bar's host may show or hide on it: the search button and the bottom divider.
 */
public interface TitleBarListener {
    void setSearchButtonVisible(boolean visible);

    void setBottomDividerVisibility(boolean visible);
}
