/*
 * Scroll listener that feeds a ViewCountTracker looked up from the injector and reports items seen
 * to the UpNextTrayState. onScrolled raises the tracked count to cover the scroll value i. The
 * first time onScrollStateChanged receives true, it logs the current count, bumps the count by one
 * and clears pendingLoad, so the report happens once per listener.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class UpNextScrollListener implements RecyclerScrollListener2 {
    private final UpNextTrayState playerState;
    private ScopeSnapshot injector;
    private boolean pendingLoad;

    public UpNextScrollListener(InjectorContext injector, UpNextTrayState playerState) {
        this.injector = new ScopeSnapshot(1, injector);
        this.playerState = playerState;
        this.pendingLoad = true;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Example: a count of 3 gives xPos 2, so i = 5 calls add(3) and i = 2 adds nothing.
        int xPos = ((ViewCountTracker) ServiceLocator.getInstance(0, 24882, this.injector)).getCount() - 1;
        if (i > xPos) {
            ((ViewCountTracker) ServiceLocator.getInstance(0, 24882, this.injector)).add(i - xPos);
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, boolean z) {
        if (z && this.pendingLoad) {
            this.playerState.logItemsSeen(((ViewCountTracker) ServiceLocator.getInstance(0, 24882, this.injector)).getCount(), false);
            ((ViewCountTracker) ServiceLocator.getInstance(0, 24882, this.injector)).add(1);
            this.pendingLoad = false;
        }
    }
}
