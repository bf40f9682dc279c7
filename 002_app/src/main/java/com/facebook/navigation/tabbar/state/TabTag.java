package com.facebook.navigation.tabbar.state;

import app.livingroom.ButtonStyle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One tab of the main tab bar. Each tab is a single instance of its own subclass, which its
 * parcel creator hands back, so nothing is written to a parcel.
 */
public abstract class TabTag implements Parcelable {
    public final long id;
    public final String uri;
    public final int tabType;
    public final int iconResId;
    public final boolean isDefaultTab;
    public final String name;
    public final int iconColor;
    public final int selectedIconColor;
    public final String badgeKey;
    public final String contentDescription;
    public final int titleResId;
    public final int viewId;

    protected TabTag(long id, String uri, int tabType, int iconResId, boolean isDefaultTab, String name, int iconColor,
            int selectedIconColor, String badgeKey, String contentDescription, int titleResId, int viewId) {
        this.id = id;
        this.uri = uri;
        this.tabType = tabType;
        this.iconResId = iconResId;
        this.isDefaultTab = isDefaultTab;
        this.name = name;
        this.iconColor = iconColor;
        this.selectedIconColor = selectedIconColor;
        this.badgeKey = badgeKey;
        this.contentDescription = contentDescription;
        this.titleResId = titleResId;
        this.viewId = viewId;
    }

    public final long getId() {
        return this.id;
    }

    /** The name the tab is logged and looked up under, such as "native_newsfeed". */
    public final String getName() {
        return this.name;
    }

    /** The id the tab bar knows the tab by: its id unless the tab says otherwise. */
    public long getTabId() {
        return this.id;
    }

    /** The style of the tab's button; a tab with no style of its own gives null. */
    public ButtonStyle getButtonStyle() {
        return null;
    }

    /** The tab's name as shown: its logged name unless the tab says otherwise. */
    public String getTabName() {
        return this.name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
