package com.facebook.base.fragment;

import app.livingroom.NavigationListener;

/** A screen of a flow that tells its host, through the listener, where the flow goes next. */
public interface NavigableFragment {
    void setNavigationListener(NavigationListener listener);
}
