/*
 * Restyles a preference activity's list and wraps its content in a layout that carries a title
 * bar. setUpListView must run before wrapContentWithTitleBar, because it inflates contentView,
 * which the wrap step inserts. The wrap step moves the activity's first content child into a slot
 * in that layout. It then wires the back button to the activity and installs a themed custom title
 * view, which it stores in titleView. Repeat calls to the wrap step leave the layout alone once it
 * is installed.
 */
package app.livingroom;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.base.activity.FbPreferenceActivity;

public final class InternalSettingsHelper {
    public TextView titleView;
    public AnalyticsLogger4 settingsProvider;
    private ViewGroup contentView;
    public ActionBarContainer titleBar;
    private ListView listView;

    public InternalSettingsHelper(AnalyticsLogger4 analyticsLogger4) {
        this.settingsProvider = analyticsLogger4;
    }

    public final void setUpListView(FbPreferenceActivity activity) {
        this.listView = activity.getListView();
        ViewTintHelper.setBackgroundColor(this.listView, ColorResolver2.getColor(activity.getBaseContext(), ColorToken.LIST_BACKGROUND));
        // A hint of -1 is opaque white.
        this.listView.setCacheColorHint(-1);
        this.listView.setDivider(null);
        this.listView.setContentDescription("Internal Settings List View");
        ListView listView = this.listView;
        // Removes horizontal padding and keeps the existing top and bottom padding.
        listView.setPadding(0, listView.getPaddingTop(), 0, this.listView.getPaddingBottom());
        this.listView.setSelector(ContextThemeHelper.getDrawableAttribute(activity, android.R.attr.listSelector, 0));
        // Mode 2 is View.OVER_SCROLL_NEVER.
        this.listView.setOverScrollMode(2);
        if (this.listView.getParent() != null && (this.listView.getParent() instanceof View)) {
            ((View) this.listView.getParent()).setPadding(0, 0, 0, 0);
        }
        // Inflated with a null root, so the layout is not attached here and gets no parent layout
        // params until wrapContentWithTitleBar adds it.
        this.contentView = (ViewGroup) activity.getLayoutInflater().inflate(2132215847, (ViewGroup) null);
    }

    public final void wrapContentWithTitleBar(FbPreferenceActivity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup originalContent = (ViewGroup) rootView.getChildAt(0);
        // Skip when the wrapper layout is already installed
        if (originalContent != this.contentView) {
            // The original content must leave its parent before it can be added to the wrapper,
            // because Android throws IllegalStateException when adding a view that already has a
            // parent.
            rootView.removeView(originalContent);
            rootView.addView(this.contentView);
            ((ViewGroup) this.contentView.findViewById(2131300855)).addView(originalContent);
            TitleBarHelper.setUp(activity);
            this.titleBar = (ActionBarContainer) activity.findViewById(2131304626);
            // Pressing the title bar's back button calls activity.onBackPressed through
            // BackButtonClickListener2.
            this.titleBar.setBackButtonListener(new BackButtonClickListener2(activity));
            // Inflated through a ContextThemeWrapper so the title view uses the given theme
            // instead of the activity's.
            ViewGroup customTitle = (ViewGroup) LayoutInflater.from(new ContextThemeWrapper(activity, 2132411607))
                    .inflate(2132280074, (ViewGroup) null);
            TextView textView = this.titleView = (TextView) customTitle.findViewById(2131304617);
            ActionBarContainer bar = this.titleBar;
            // The title text is tinted only when the bar is an FbTitleBar that asks for it; other
            // bars keep the theme colour.
            if (bar instanceof FbTitleBar && ((FbTitleBar) bar).shouldTintTitle()) {
                textView.setTextColor(ColorResolver.getColor(activity, 2131100702));
            }
            this.titleBar.setCustomTitleView(customTitle);
            customTitle.findViewById(2131300889);
        }
    }

    /**
     * Factory that takes the logger for the constructor from the injector context.
     */
    public static final InternalSettingsHelper create(InjectorContext context) {
        return new InternalSettingsHelper(AnalyticsClientModule.getInstance(context));
    }
}
