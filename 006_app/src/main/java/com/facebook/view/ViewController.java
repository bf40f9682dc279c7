/*
 * Keeps the host it was built with and, on layout, forwards to
 * NavigationTabsPageIndicator.updateLayout only when this object is that subclass.
 */
package com.facebook.view;

import app.livingroom.ViewHost;

import com.facebook.navigation.tabbar.ui.pageindicator.NavigationTabsPageIndicator;

public class ViewController {
    public final ViewHost host;

    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Any other controller returns here with no layout work.
        if (!(this instanceof NavigationTabsPageIndicator)) {
            return;
        }
        NavigationTabsPageIndicator.updateLayout((NavigationTabsPageIndicator) this);
    }

    public ViewController(ViewHost viewHost) {
        this.host = viewHost;
    }
}
