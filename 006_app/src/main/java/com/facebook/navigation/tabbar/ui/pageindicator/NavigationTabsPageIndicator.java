package com.facebook.navigation.tabbar.ui.pageindicator;

import android.view.View;

import app.livingroom.ViewHost;

import com.facebook.view.ViewController;

/** The line under the selected tab of the navigation tab bar. It follows that tab on each layout. */
public class NavigationTabsPageIndicator extends ViewController {
    public View indicatorView;
    public View selectedTab;

    public NavigationTabsPageIndicator(ViewHost viewHost) {
        super(viewHost);
    }

    /** Moves the line under the selected tab and gives it the tab's width. */
    public static void updateLayout(NavigationTabsPageIndicator indicator) {
        View indicatorView = indicator.indicatorView;
        View selectedTab = indicator.selectedTab;
        if (indicatorView == null || selectedTab == null) {
            return;
        }
        indicatorView.setTranslationX(selectedTab.getLeft());
        indicatorView.setScaleX(indicatorView.getWidth() == 0 ? 1.0f : (float) selectedTab.getWidth() / indicatorView.getWidth());
        indicatorView.setPivotX(0.0f);
    }
}
