/*
 * Follows which page the RecyclerView settles on for ResultsComponent. When scrolling stops, it
 * reads the first fully visible position, stores it with a type 0 update, and asks for the close
 * button when that position equals the last index. It tells the callback only when the page
 * differs from lastPage, so repeated idle events on one page do not call it again.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Scroll listener that updates the scroll index state, the close button visibility and the callback.
 */
public final class ScrollIndexListener extends RecyclerScrollListener {

    /**
     * itemCount minus one; for example, 4 items give 3.
     */
    private final int lastIndex;
    /**
     * A weak reference, so the listener does not keep the callback alive; get() may return null.
     */
    private final WeakReference callbackRef;
    private final ComponentContext componentContext;
    /**
     * Starts at 0, matching the onPageSelected(0) call made in createInitialState, so settling on
     * the first page is not reported twice.
     */
    private int lastPage = 0;

    public ScrollIndexListener(ComponentContext componentContext, ResultsCallback callbackListener, int itemCount) {
        this.componentContext = componentContext;
        this.callbackRef = new WeakReference(callbackListener);
        int lastIndex = itemCount - 1;
        this.lastIndex = lastIndex;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The work runs only once a scroll has settled.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager mLayout = recyclerView.mLayout;
            // Other layout managers lack the visible-position lookup used below, so a warning is
            // logged and nothing is updated.
            if (!(mLayout instanceof LinearLayoutManager)) {
                Logger2.warn("GemResultsComponentSpec",
                        "LayoutManager should be an instance of LinearLayoutManager, instead found %s",
                        new Object[]{((Object) mLayout).getClass().getSimpleName()});
                return;
            }
            // RecyclerView returns NO_POSITION (-1) when no item is fully visible.
            int page = ((LinearLayoutManager) mLayout).findFirstCompletelyVisibleItemPosition();
            ComponentContext componentContext = this.componentContext;
            if (componentContext.currentComponent != null) {
                StateUpdate updater = new StateUpdate(0, page);
                componentContext.updateState(updater, "updateState:GemResultsComponent.setScrollIndex");
            }
            // Sending false is harmless, because type 2 updates never hide a button already shown.
            ResultsComponent.updateCloseButtonVisible(this.componentContext, page == lastIndex);
            ResultsCallback callback = (ResultsCallback) callbackRef.get();
            if (page != lastPage && callback != null) {
                callback.onPageSelected(page);
            }
            // Updated even when the callback is gone, so the next comparison uses the latest page.
            lastPage = page;
        }
    }
}
