package app.livingroom;

/** The size of the screen in pixels, under the names its callers use. */
public interface ScreenMetrics3 {
    int getWidth();

    int getHeight();

    int getScreenWidth();

    int getScreenHeight();

    int getDisplayWidth();

    /** The width in density-independent pixels. */
    float getWidthDp();

    default int getDisplayHeight() {
        return getScreenHeight();
    }

    default int getWindowWidth() {
        return getWidth();
    }

    default int getWindowHeight() {
        return getHeight();
    }

    default int getScreenWidthPixels() {
        return getScreenWidth();
    }

    default int getScreenWidthPx() {
        return getScreenWidth();
    }

    default int getRealScreenHeight() {
        return getScreenHeight();
    }

    default int getUsableScreenHeight() {
        return getHeight();
    }

    /** The screen's height when it is held upright: its longer side. */
    default int getPortraitSize() {
        return Math.max(getScreenWidth(), getScreenHeight());
    }

    /** The widest the window is while the screen is held upright: the screen's shorter side. */
    default int getMaxWidth() {
        return getLandscapeSize();
    }

    /** The screen's height when it is held sideways: its shorter side. */
    default int getLandscapeSize() {
        return Math.min(getScreenWidth(), getScreenHeight());
    }
}
