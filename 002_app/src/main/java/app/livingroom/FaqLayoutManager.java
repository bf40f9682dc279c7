package app.livingroom;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The app's linear layout manager for its lists: vertical unless given another orientation. */
public class FaqLayoutManager extends LinearLayoutManager implements VisiblePositionSource {
    /** Whether the list announces its items to accessibility services as a collection. */
    public boolean accessibilityEnabled;

    public FaqLayoutManager() {
        super();
    }

    public FaqLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }

    public final void setAccessibilityEnabled(boolean enabled) {
        this.accessibilityEnabled = enabled;
    }

    @Override
    public int getFirstVisiblePosition() {
        return findFirstVisibleItemPosition();
    }

    @Override
    public int getLastVisiblePosition() {
        return findLastVisibleItemPosition();
    }
}
