/*
 * setTabs rebuilds one TextView label per tab in a horizontal row inside the scroll view, wires
 * each click to the listener with its index, and may move the pager to the selected index;
 * setSelection then marks labels by comparing each tab's nav item type. labels and tabs share
 * indexes, so setSelection relies on setTabs having filled both.
 */
package X;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;
import com.facebook.pages.fb4a.admintabs.common.PageAdminSurfaceTab;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab strip over a page's admin pager: one label per server tab. Picking one shows it in the
 * pager; with selection marking on, the selected label is marked.
 */
public final class TabStrip extends HorizontalScrollView {
    private final LinearLayout row;
    private final List<TextView> labels = new ArrayList<>();
    private List<PageAdminSurfaceTab> tabs = new ArrayList<>();

    public TabStrip(Context context) {
        this(context, null);
    }

    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.row = new LinearLayout(context);
        this.row.setOrientation(LinearLayout.HORIZONTAL);
        addView(this.row);
    }

    public final void setTabs(List<PageAdminSurfaceTab> tabs, int selectedIndex, ViewPager viewPager, TabChangeListener listener, Object host) {
        // The copy keeps later changes to the caller's list from shifting the indexes the labels
        // were built with.
        this.tabs = new ArrayList<>(tabs);
        this.row.removeAllViews();
        this.labels.clear();
        for (int i = 0; i < this.tabs.size(); i++) {
            // The index is captured per label, so the third label's click always reports 2 to the
            // listener.
            final int index = i;
            TextView label = new TextView(getContext());
            label.setText(this.tabs.get(i).title);
            label.setOnClickListener(v -> listener.onTabSelected(index));
            this.labels.add(label);
            this.row.addView(label);
        }
        // A negative or out-of-range index, such as -1, leaves the pager where it is.
        if (viewPager != null && selectedIndex >= 0 && selectedIndex < this.tabs.size()) {
            viewPager.setCurrentItem(selectedIndex);
        }
    }

    public final void setSelection(boolean markSelection, GraphQLPageAdminNavItemType selectedType) {
        for (int i = 0; i < this.labels.size(); i++) {
            this.labels.get(i).setSelected(markSelection && selectedType != null && selectedType.equals(this.tabs.get(i).navItemType));
        }
    }
}
