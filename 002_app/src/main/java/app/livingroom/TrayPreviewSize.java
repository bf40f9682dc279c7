package app.livingroom;

/**
 * The size of a story's preview in the stories tray: a quarter of the screen's width, in the
 * 9:16 shape of a story.
 */
public final class TrayPreviewSize {
    private final ScreenMetrics2 screenMetrics;

    public static final TrayPreviewSize create(InjectorLike injector) {
        return new TrayPreviewSize(ScreenMetrics2.getInstance(injector));
    }

    public TrayPreviewSize(ScreenMetrics2 screenMetrics) {
        this.screenMetrics = screenMetrics;
    }

    public final int getWidth() {
        return this.screenMetrics.getWidth() >> 2;
    }

    public final int getHeight() {
        return getWidth() * 16 / 9;
    }
}
