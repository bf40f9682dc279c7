package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The camera gallery's text tab bar: one tab per page of its pager, titled by the page title and
 * drawn in the theme colour. Tapping a tab shows its page; the style hears the pager's page
 * changes.
 */
public final class TabBarImpl extends TabBar {
    private int themeColor = -1;
    private PageChangeCallback style;

    public TabBarImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setThemeColor(int color) {
        this.themeColor = color;
    }

    public final void setStyle(PageChangeCallback style) {
        this.style = style;
    }

    public final void setViewPager(final ViewPager viewPager) {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextColor(this.themeColor);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(view -> {
                viewPager.setCurrentItem(page);
                if (this.tabListener != null) {
                    this.tabListener.onClick(view);
                }
            });
            addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        }
        if (this.style != null) {
            viewPager.addOnPageChangeListener(this.style);
        }
    }
}
