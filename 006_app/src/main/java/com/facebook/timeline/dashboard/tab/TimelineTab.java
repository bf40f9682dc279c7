/*
 * Declares the profile tab as one shared TabTag instance whose id, title, tag name "profile" and
 * resource ids are fixed in the private constructor.
 */
package com.facebook.timeline.dashboard.tab;

import app.livingroom.StringResources2;

import android.os.Parcelable;

import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.redex.MergedParcelableCreator;

public final class TimelineTab extends TabTag {
    public static final TimelineTab INSTANCE = new TimelineTab();
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(2);

    private TimelineTab() {
        super(190055527696468L, StringResources2.PROFILE_TITLE, 8, 2132149654, false, "profile", 6488078, 6488078, null, null, 2131831708, 2131304593);
    }
}
