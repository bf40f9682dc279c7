package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The performance marker of the comment composer's sticker load, and whether the load has finished.
 */
public final class StickerLoadMarkerLogger {
    public final QuickPerformanceLogger performanceLogger;
    public boolean loadFinished;

    public StickerLoadMarkerLogger(InjectorLike injector) {
        this.performanceLogger = (QuickPerformanceLogger) ServiceLocator.get(41587, injector);
    }
}
