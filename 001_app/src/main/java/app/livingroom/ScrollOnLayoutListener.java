/*
 * Runs after the reorder content's next layout. It scrolls to the layout's scroll offset and
 * restarts the main spring from 0 toward 1 to play the opening. It then removes itself, so later
 * layouts do nothing.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

public final class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ReorderView reorderView;

    public ScrollOnLayoutListener(ReorderView reorderView) {
        this.reorderView = reorderView;
    }

    @Override
    public void onGlobalLayout() {
        ReorderView reorderView = this.reorderView;
        reorderView.captionEditText.scrollTo(0, reorderView.layout.scrollOffset);
        Spring spring = reorderView.spring;
        spring.setCurrentValue(0.0D);
        spring.setEndValue(1.0D);

        ViewBackgrounds.removeOnGlobalLayoutListener(reorderView.contentLayout, this);
    }
}
