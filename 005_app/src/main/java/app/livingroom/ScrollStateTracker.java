package app.livingroom;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Knows which scrolling views are moving; work that would stutter a scroll can wait until none is.
 */
public final class ScrollStateTracker {
    private final Set<View> scrolling = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public static ScrollStateTracker fromLocator(ServiceLocator locator) {
        return new ScrollStateTracker();
    }

    public final void onScrollActive(View view) {
        this.scrolling.add(view);
    }

    public final void onScrollIdle(View view) {
        this.scrolling.remove(view);
    }

    public final boolean isScrolling() {
        return !this.scrolling.isEmpty();
    }
}
