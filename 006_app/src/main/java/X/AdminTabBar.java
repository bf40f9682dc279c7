/*
 * The bar holds two children side by side: a horizontal scroll view wrapping a row of TextView
 * labels, and the badge view after it. setUpSupportedTabs rebuilds the labels, setPageName
 * relabels them, and setViewPager keeps the selection in step with the pager. The chosen position
 * lives in selectedIndex, which every rebuild applies again. tabs and tabViews are always rebuilt
 * together, so their positions match one to one.
 */
package X;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;
import com.facebook.pages.fb4a.admintabs.common.PageAdminSurfaceTab;

import java.util.ArrayList;
import java.util.List;

/**
 * The static tab bar of a page's admin view: one label per tab in a row that scrolls, the selected
 * one following the pager, and a badge with the unseen count beside the activity tab.
 */
public final class AdminTabBar extends LinearLayout {
    public final HorizontalScrollView tabsView;
    private final LinearLayout tabsRow;
    public final TabBadgeIndicator badgeIndicator = new TabBadgeIndicator();
    private final List<TextView> tabViews = new ArrayList<>();
    private List<PageAdminSurfaceTab> tabs = new ArrayList<>();
    public TabChangeListener tabChangeListener;
    public boolean showAppointmentBadge;
    public boolean tabBarOption;
    private String pageName;
    private int selectedIndex;

    public AdminTabBar(Context context) {
        this(context, null);
    }

    public AdminTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        this.tabsView = new HorizontalScrollView(context);
        this.tabsRow = new LinearLayout(context);
        this.tabsRow.setOrientation(HORIZONTAL);
        this.tabsView.addView(this.tabsRow);
        // A width of 0 with weight 1 gives the scroll view all the width the badge leaves over, so
        // the badge stays visible at the end even when the labels overflow.
        addView(this.tabsView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        this.badgeIndicator.badgeView = new TextView(context);
        // The badge starts hidden, and nothing in this class shows it.
        this.badgeIndicator.badgeView.setVisibility(View.GONE);
        addView(this.badgeIndicator.badgeView);
    }

    public final void setUpSupportedTabs(List<PageAdminSurfaceTab> supportedTabs) {
        // The copy keeps later changes to the caller's list from pushing the labels out of step
        // with tabs.
        this.tabs = new ArrayList<>(supportedTabs);
        this.tabsRow.removeAllViews();
        this.tabViews.clear();
        for (int i = 0; i < this.tabs.size(); i++) {
            // The click hands the listener the tab's position, not the tab. The listener is read
            // at click time, so it may be set after setup.
            final int index = i;
            TextView tabView = new TextView(getContext());
            tabView.setText(label(this.tabs.get(i)));
            tabView.setOnClickListener(v -> {
                if (this.tabChangeListener != null) {
                    this.tabChangeListener.onTabSelected(index);
                }
            });
            this.tabViews.add(tabView);
            this.tabsRow.addView(tabView);
        }
        // This reapplies the earlier selection to the new labels. If that index is now beyond the
        // new tab count, no label is selected.
        select(this.selectedIndex);
    }

    private String label(PageAdminSurfaceTab tab) {
        // Once the page name is known, the PUBLIC tab shows it. Other tabs show their title, or
        // the enum's name when the title is null; a null navItemType shows as "null".
        if (GraphQLPageAdminNavItemType.PUBLIC.equals(tab.navItemType) && this.pageName != null) {
            return this.pageName;
        }
        return tab.title != null ? tab.title : String.valueOf(tab.navItemType);
    }

    public final void setPageName(String pageName) {
        this.pageName = pageName;
        // Labels are rewritten in place, so the selection and the click listeners are kept.
        for (int i = 0; i < this.tabViews.size(); i++) {
            this.tabViews.get(i).setText(label(this.tabs.get(i)));
        }
    }

    public final void setViewPager(ViewPager viewPager) {
        // A null pager is ignored and the current selection stays.
        if (viewPager == null) {
            return;
        }
        // Only page selection matters, so scroll progress and scroll state changes are ignored.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // This syncs the bar at once, because the pager fires no onPageSelected for the page it
        // already shows.
        select(viewPager.getCurrentItem());
    }

    private void select(int index) {
        // The index is stored even when it is out of range; no label is then selected, and
        // scrollToSelected does nothing.
        this.selectedIndex = index;
        for (int i = 0; i < this.tabViews.size(); i++) {
            this.tabViews.get(i).setSelected(i == index);
        }
    }

    /** Scrolls the row so the selected tab shows. */
    public final void scrollToSelected() {
        if (this.selectedIndex >= 0 && this.selectedIndex < this.tabViews.size()) {
            // Scrolling to the label's left edge lines it up with the start of the visible row.
            // Before layout, getLeft is 0, so the row scrolls to its start.
            this.tabsView.smoothScrollTo(this.tabViews.get(this.selectedIndex).getLeft(), 0);
        }
    }
}
