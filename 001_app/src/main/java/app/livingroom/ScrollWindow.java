package app.livingroom;

/**
 * The span of one scroll of a tracker: begin and end mark it, and while enabled the owner's
 * scroll is reported as an interaction on the main thread.
 */
public final class ScrollWindow {
    public final boolean enabled;
    public final MainThreadExecutor2 mainThreadExecutor;
    public final LoggerProvider2 logger;
    public ScrollFrameTracker owner;
    public long beginTime;
    public long endTime;
    public boolean open;

    public ScrollWindow(Boolean enabled, MainThreadExecutor2 mainThreadExecutor, LoggerProvider2 logger) {
        this.enabled = enabled != null && enabled;
        this.mainThreadExecutor = mainThreadExecutor;
        this.logger = logger;
    }

    public void begin() {
        if (!enabled) {
            return;
        }
        open = true;
        beginTime = System.nanoTime();
    }

    public void end() {
        if (!enabled || !open) {
            return;
        }
        open = false;
        endTime = System.nanoTime();
    }
}
