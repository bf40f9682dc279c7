package app.livingroom;

/**
 * The broadcast format panel drawn over the live composer (the lip sync plugin): shown, hidden or
 * toggled from its footer button, and kept inside the edges the composer's bars leave free.
 */
public interface FormatMenuDrawable {
    FormatMenuDrawable setMarginEdge(Integer edge, int margin);

    void setVisible(boolean visible);

    boolean isHidden();

    void toggle();
}
