package app.livingroom;

import androidx.recyclerview.widget.LinearLayoutManager;

/** A linear layout manager made without a context. */
public class BaseLinearLayoutManager extends LinearLayoutManager {
    public BaseLinearLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }
}
