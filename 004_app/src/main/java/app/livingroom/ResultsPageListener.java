package app.livingroom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * Follows the results pages once a scroll settles: the page scrolled to becomes the scroll index,
 * and reaching the last page shows the action button. The first page sits after the leading
 * spacer, at child 1.
 */
public final class ResultsPageListener extends RecyclerScrollListener {
    private final ComponentContext componentContext;
    private final int lastIndex;
    // Weak, so the scroller does not keep the results component alive.
    private final WeakReference resultsComponentRef;

    public ResultsPageListener(ComponentContext componentContext, ImmutableList sections, GameshowResultsComponent resultsComponent) {
        this.componentContext = componentContext;
        this.lastIndex = sections.size() - 1;
        this.resultsComponentRef = new WeakReference(resultsComponent);
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        if (position < 0) {
            return;
        }
        int page = Math.max(0, Math.min(this.lastIndex, position - 1));
        if (this.componentContext.parent != null) {
            this.componentContext.updateState(new StateUpdate(0, page), "updateState:GameshowResultsHScrollComponent.setScrollIndex");
            if (page == this.lastIndex && this.resultsComponentRef.get() != null) {
                this.componentContext.updateState(new StateUpdate(1, true), "updateState:GameshowResultsHScrollComponent.updateActionButtonVisible");
            }
        }
    }
}
