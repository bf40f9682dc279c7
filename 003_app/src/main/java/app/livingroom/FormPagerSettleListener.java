/*
 * Only onPageSettled acts; every other pager callback is empty, so a form is chosen only when a
 * swipe comes to rest, not while it passes pages. On settling, the page's capture mode is reported
 * to the owner's form items source and its text is written into the owner's title view.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

/**
 * Follows the form pager: the form a swipe settles on is selected, and the title shows its label.
 */
public final class FormPagerSettleListener implements PagerTransitionListener {
    public final InspirationFormPager owner;

    public FormPagerSettleListener(InspirationFormPager owner) {
        this.owner = owner;
    }

    @Override
    public final void onPagerOffsetChanged(float offset, float normalizedOffset, PagerState state) {
    }

    @Override
    public final void onPagerStateChanged(PagerState newState, PagerState oldState) {
    }

    @Override
    public final void onPageSelected(int settleIndex) {
    }

    @Override
    public final void onPageSettled(int settledIndex, int settledPageWidth) {
        // Returns when there is no adapter yet or the index is outside items, e.g. index 3 with
        // three items, so the get below cannot throw.
        if (this.owner.adapter == null || settledIndex < 0 || settledIndex >= this.owner.adapter.items.size()) {
            return;
        }
        CaptureMode formType = ((InspirationTabState) this.owner.adapter.items.get(settledIndex)).getTabType();
        this.owner.formItemsSource.onTabSelected(formType);
        ((TextView) this.owner.titleView.getView()).setText(formType.textId);
    }

    @Override
    public final void onPageChanged(int selectedIndex) {
    }

    @Override
    public final void onPageRangeChanged(int leftIndex, int rightIndex) {
    }

    @Override
    public final void onPageCountChanged(int newSize, int oldSize) {
    }

    @Override
    public final void onPageViewChanged(View view) {
    }
}
