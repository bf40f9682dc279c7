package app.livingroom;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The app's linear layout manager for its lists: vertical unless given another orientation. */
public class FaqLayoutManager extends LinearLayoutManager {
    public FaqLayoutManager() {
        super();
    }

    public FaqLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }
}
