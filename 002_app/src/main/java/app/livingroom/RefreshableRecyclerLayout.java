/*
 * Builds its own BaseRecyclerView in the constructor and adds it as the child the swipe-to-refresh
 * gesture works on; setRefreshing records the state before passing it on.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A recycler view under a pull-to-refresh layout. A0E says whether the refresh indicator shows.
 */
public class RefreshableRecyclerLayout extends SwipeRefreshLayout {
    public final BaseRecyclerView recyclerView;
    public boolean A0E;

    public RefreshableRecyclerLayout(Context context) {
        this(context, null);
    }

    public RefreshableRecyclerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.recyclerView = new BaseRecyclerView(context);
        addView(recyclerView);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Kept in step with every call, so readers see the last requested state.
        this.A0E = refreshing;
        super.setRefreshing(refreshing);
    }
}
