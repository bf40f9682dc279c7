package app.livingroom;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

// Original class: ComponentsCommentsHelper

/**
 * The comments list of a feedback screen: the selection state it renders and the scroller that
 * keeps its place. A refresh takes the selection's primary state as the rendered one.
 */
public class CommentHost2 {
    public final CommentSelectionState selectionState;
    public final ScrollController scroller;
    public FeedProps renderedState;
    public boolean animateRefresh;
    public final ViewState viewState = new ViewState();

    /** The cached comment the host was opened on: its feedback and tracking ids. */
    public static final class ViewState {
        public String cachedFeedbackId;
        public String cachedTrackingId;
        /** Set when the cached comment is the one the host scrolls to. */
        public boolean isCachedTarget;
    }

    public CommentHost2(CommentConfig config, ScrollController scroller) {
        this.selectionState = new CommentSelectionState(null, config);
        this.scroller = scroller;
    }

    public static void refreshComments(CommentHost2 host, boolean animate) {
        host.renderedState = host.selectionState.primaryState;
        host.animateRefresh = animate;
    }

    /** The top of the first row shown, or 0 while the recycler shows none. */
    public static int measureOffset(CommentHost2 host, RecyclerView recyclerView) {
        if (recyclerView.getChildCount() == 0) {
            return 0;
        }
        View firstChild = recyclerView.getChildAt(0);
        return firstChild.getTop();
    }
}
