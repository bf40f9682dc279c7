package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs over a view pager, one per page with the page's title. Tapping a tab turns to its
 * page, and the tab of the current page is shown in bold.
 */
public class PagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    /** Hears which tab became selected, after the pager has turned to it. */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private ViewPager viewPager;
    private OnTabSelectedListener tabSelectedListener;
    // Asked first when a tab is tapped; when it handles the change the pager is left to it.
    private OnTabChangeListener tabClickListener;
    // The colour of the tabs' titles; null keeps the default.
    private Integer themeColor;

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tabClickListener != null && tabClickListener.onTabChanged(page, view.getId())) {
                        return;
                    }
                    PagerIndicator.this.viewPager.setCurrentItem(page);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        markSelected(viewPager.getCurrentItem());
        applyThemeColor();
    }

    /** Shows position as the selected tab; the pager is moved by the caller. */
    public void selectTab(int position) {
        markSelected(position);
    }

    private void markSelected(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(null, i == page ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /** Colours the tabs' titles in the theme's colour, the ones added later too. */
    public void setThemeColor(int color) {
        this.themeColor = color;
        applyThemeColor();
    }

    private void applyThemeColor() {
        if (this.themeColor == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(this.themeColor);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void setOnTabClickListener(OnTabChangeListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    @Override
    public void onPageSelected(int position) {
        markSelected(position);
        if (this.tabSelectedListener != null) {
            this.tabSelectedListener.onTabSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
