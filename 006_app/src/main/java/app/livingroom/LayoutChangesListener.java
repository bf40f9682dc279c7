package app.livingroom;

import android.view.View;

/** Redraws the photos feed when its list changes size, so the photo rows take the new width. */
public final class LayoutChangesListener implements View.OnLayoutChangeListener {
    public final PhotosFeedCoordinator coordinator;

    public LayoutChangesListener(PhotosFeedCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.coordinator != null && right - left != oldRight - oldLeft) {
            this.coordinator.listUpdater.post();
        }
    }
}
