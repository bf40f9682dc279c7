package app.livingroom;

/** How the carousel's chrome is laid out for the mode it was opened in. */
public final class CarouselUiConfig {
    public boolean isCollapsed;
    public boolean showCompassMenu;
    public boolean showSettings;
    public boolean isFullscreen;
    public boolean useCompassLayout;
    public boolean useCompassColors;
    public boolean showHeader = true;
}
