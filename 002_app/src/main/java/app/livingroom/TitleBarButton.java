package app.livingroom;

/**
 * A title bar action view whose glyph takes the tint its button spec asks for.
 */
public interface TitleBarButton {
    void setButtonTintColor(int color);
}
