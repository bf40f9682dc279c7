package app.livingroom;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A reaction list the viewer may pull to load again, when its arguments enable it ("ptr_enabled"). */
public class SwipeRefreshReactionFragment extends BaseReactionFragment {
    public SwipeRefreshLayout refreshLayout;
}
