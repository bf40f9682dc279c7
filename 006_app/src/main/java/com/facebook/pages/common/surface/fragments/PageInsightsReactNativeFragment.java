package com.facebook.pages.common.surface.fragments;

import app.livingroom.ReactNativeFragment;

import android.os.Bundle;

/**
 * A page's insights drawn by their React Native module (fragment 742), for the page, the tab
 * opened first and whether it shows inside the admin surface.
 */
public final class PageInsightsReactNativeFragment extends ReactNativeFragment {
    public static PageInsightsReactNativeFragment newInstance(long pageId, Integer initialTab, boolean fromAdminSurface) {
        PageInsightsReactNativeFragment fragment = new PageInsightsReactNativeFragment();
        Bundle initProps = new Bundle();
        initProps.putString("pageID", String.valueOf(pageId));
        if (initialTab != null) {
            initProps.putInt("initialTab", initialTab);
        }
        initProps.putBoolean("fromAdminSurface", fromAdminSurface);
        Bundle arguments = new Bundle();
        arguments.putBundle("init_props", initProps);
        fragment.A1M(arguments);
        return fragment;
    }
}
