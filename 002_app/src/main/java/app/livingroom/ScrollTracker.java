/*
 * Gives each logged-in user one tracker, obtained under a class lock through a user-scoped holder.
 * startTracking detaches any earlier list, clears the flag and attaches one shared listener. That
 * listener logs the funnel action on the first real movement only, and stopTracking detaches it
 * again.
 */
package app.livingroom;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Notes, once per visit, that the viewer scrolled the inspirations list: the first scroll appends
 * "inspirations_scrolled" to the inspirations funnel, later ones add nothing.
 */
public final class ScrollTracker {
    public static final AnalyticsEvent4 FUNNEL = new AnalyticsEvent4("inspirations");
    public static UserScopedInjection instance;

    public final FunnelLogger funnelLogger;
    public final AtomicBoolean hasScrolled = new AtomicBoolean(false);

    public ScrollTracker(InjectorLike injector) {
        this.funnelLogger = (FunnelLogger) ServiceLocator.getInstance(0, 49375, injector);
    }

    /** The one tracker of the logged-in user. */
    public static ScrollTracker getInstance(InjectorLike injector) {
        // The class lock guards the static holder and its enter and release pair.
        synchronized (ScrollTracker.class) {
            UserScopedInjection holder = instance = UserScopedInjection.obtain(instance);
            try {
                if (holder.enter(injector)) {
                    holder.value = new ScrollTracker((InjectorLike) holder.getScopeAwareInjector());
                }
                return (ScrollTracker) holder.value;
            } finally {
                // Sits in finally, so the holder is released even if building the tracker throws.
                holder.release();
            }
        }
    }

    private RecyclerView trackedView;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Zero-delta callbacks, which RecyclerView sends after layout, are skipped.
            // compareAndSet lets only the first real scroll log.
            if ((dx != 0 || dy != 0) && hasScrolled.compareAndSet(false, true)) {
                funnelLogger.appendAction(FUNNEL, "inspirations_scrolled");
            }
        }
    };

    /** Follows the scrolling of list, for the visit of activity. */
    public final void startTracking(Activity activity, RecyclerView list) {
        // Detaching first stops the shared listener from counting scrolls on an earlier list.
        stopTracking();
        hasScrolled.set(false);
        this.trackedView = list;
        list.addOnScrollListener(this.scrollListener);
    }

    public final void stopTracking() {
        if (this.trackedView != null) {
            this.trackedView.removeOnScrollListener(this.scrollListener);
            this.trackedView = null;
        }
    }
}
