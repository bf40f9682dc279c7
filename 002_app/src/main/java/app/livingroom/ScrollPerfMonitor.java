package app.livingroom;

import android.os.SystemClock;
import android.widget.AbsListView;

/** Times the scrolls of a list: a scroll runs from the first scrolling state to the next idle. */
public final class ScrollPerfMonitor {
    public long scrollStartMs = -1;
    public long lastScrollDurationMs;

    public static ScrollPerfMonitor get(InjectorLike injector) {
        return new ScrollPerfMonitor();
    }

    public final void onScrolling(AbsListView listView) {
        if (this.scrollStartMs < 0) {
            this.scrollStartMs = SystemClock.uptimeMillis();
        }
    }

    public final void onIdle(AbsListView listView) {
        if (this.scrollStartMs >= 0) {
            this.lastScrollDurationMs = SystemClock.uptimeMillis() - this.scrollStartMs;
            this.scrollStartMs = -1;
        }
    }
}
