/*
 * Links list scrolling to the picker. It tells imageScrollController whether scrolling is idle or
 * active, hides the keyboard once scrolling starts, and asks for more items when the end of the
 * list comes near.
 */
package app.livingroom;

import android.widget.AbsListView;

public final class PickerScrollListener implements AbsListView.OnScrollListener {
    public final MemberPickerBaseFragment picker;

    public PickerScrollListener(MemberPickerBaseFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // The values 0, 1 and 2 are AbsListView's SCROLL_STATE_IDLE, SCROLL_STATE_TOUCH_SCROLL
            // and SCROLL_STATE_FLING.
            case 0:
                picker.imageScrollController.onScrollIdle(view);
                return;
            case 1:
            case 2:
                picker.imageScrollController.onScrollActive(view);
                picker.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean shouldLoad;
        boolean nearEnd = true;
        // Load more once the list is scrolled to within three items of its end
        if (picker.adapter.isEmpty() || visibleItemCount <= 0 || totalItemCount <= 0 || (firstVisibleItem + visibleItemCount) + 3 <= totalItemCount) {
            nearEnd = false;
        }
        shouldLoad = nearEnd;
        // Example: 20 items, the first visible at 10, 7 visible: 10+7+3 = 20 is not above 20, so
        // nothing loads. One row further gives 21, which triggers loadMore. Every later onScroll
        // near the end calls loadMore again.
        if (shouldLoad) {
            picker.loadMore();
        }
    }
}
