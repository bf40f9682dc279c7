/*
 * Accessibility delegate for a ViewPager. It reports the pager class and whether the pager has
 * more than one page, and advertises scroll forward and backward actions only when the pager can
 * move that way. Those actions are turned into one-page moves.
 */
package app.livingroom;

import androidx.core.view.AccessibilityDelegateCompat;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final ViewPager pager;

    public ViewPagerAccessibilityDelegate(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        // Base handling wins, so only actions it leaves unhandled reach the paging logic below.
        if (super.performAccessibilityAction(view, action, args)) {
            return true;
        }
        int i = action;
        // 4096 and 8192 are AccessibilityNodeInfo's scroll-forward and scroll-backward actions.
        // Each moves one page when canScrollHorizontally allows it and otherwise returns false.
        // Example: on page 2 of 5, forward selects page 3.
        if (i != 4096) {
            if (i != 8192 || !this.pager.canScrollHorizontally(-1)) {
                return false;
            }
            ViewPager viewPager = this.pager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            return true;
        } else if (!this.pager.canScrollHorizontally(1)) {
            return false;
        } else {
            ViewPager viewPager2 = this.pager;
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
            return true;
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(ViewPager.class.getName());
        PagerAdapter pagerAdapterBase = this.pager.getAdapter();
        // Scrollable only when an adapter exists and has at least two pages. A null adapter or a
        // single page gives false.
        accessibilityEvent.setScrollable(pagerAdapterBase != null && pagerAdapterBase.getCount() > 1);
        // Here 4096 is AccessibilityEvent's view-scrolled type. For these events the item count is
        // filled in, and both from and to are set to the current page.
        if (accessibilityEvent.getEventType() == 4096) {
            PagerAdapter pagerAdapterBase2 = this.pager.getAdapter();
            if (pagerAdapterBase2 != null) {
                accessibilityEvent.setItemCount(pagerAdapterBase2.getCount());
                accessibilityEvent.setFromIndex(this.pager.getCurrentItem());
                accessibilityEvent.setToIndex(this.pager.getCurrentItem());
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.setClassName(ViewPager.class.getName());
        PagerAdapter pagerAdapterBase = this.pager.getAdapter();
        accessibilityNodeInfoCompat.mInfo.setScrollable(pagerAdapterBase != null && pagerAdapterBase.getCount() > 1);
        // Actions are added per direction, so the first page offers only forward and the last page
        // offers only backward.
        if (this.pager.canScrollHorizontally(1)) {
            accessibilityNodeInfoCompat.addAction(4096);
        }
        if (this.pager.canScrollHorizontally(-1)) {
            accessibilityNodeInfoCompat.addAction(8192);
        }
    }
}
