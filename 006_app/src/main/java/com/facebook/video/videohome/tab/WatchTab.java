/*
 * Defines the Watch tab as one shared TabTag instance, built once by the private constructor, and
 * gives two static checks for whether a tab list holds it.
 */
package com.facebook.video.videohome.tab;

import app.livingroom.StringResources2;

import android.os.Parcelable;

import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.redex.PCreatorEBaseShape;

import java.util.List;

public final class WatchTab extends TabTag {
    public static final WatchTab INSTANCE = new WatchTab();

    /** Whether the Watch tab is among the configured tabs. */
    public static boolean isEnabledIn(List tabs) {
        // A null list counts as not holding the tab; List.contains matches by equals, unlike the
        // identity test in containsWatchTab.
        return tabs != null && tabs.contains(INSTANCE);
    }
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape(6);

    private WatchTab() {
        super(2392950137L, StringResources2.WATCH_TAB_LABEL, 197, 2132149909, false, "video_home", 6488078, 6488078, null, null, 2131831710, 2131304989);
    }

    // Whether the given tab list contains the Watch tab instance.
    public static boolean containsWatchTab(List list) {
        int i = 0;
        while (true) {
            if (i < list.size()) {
                TabTag tabTag = (TabTag) list.get(i);
                int matches = 0;
                if (WatchTab.INSTANCE == tabTag) {
                    matches = 1;
                }
                if (matches == 0) {
                    i++;
                } else {
                    break;
                }
            } else {
                // Reaching the end without a reference match sets i to -1, so an empty list yields
                // false.
                i = -1;
                break;
            }
        }
        return i >= 0;
    }
}
