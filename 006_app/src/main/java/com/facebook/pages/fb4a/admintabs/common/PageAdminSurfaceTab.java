/*
 * Instances come either from a builder, whose six values are copied by reference, or from a
 * Parcel. writeToParcel and the Parcel constructor must keep one order (nav item type, title,
 * icon, badge count, surface type, page name), since the reader takes values back by position and
 * a shift would misread every later field.
 */
package com.facebook.pages.fb4a.admintabs.common;

import X.PageAdminSurfaceTabBuilder;
import X.TabIcon;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;
import com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType;
import com.facebook.redex.PagesAndPaymentsAuthParcelCreator;

/**
 * A tab of the page admin surface: its nav item type, title, icon and badge count, the surface
 * its content shows, and for the public tab the page's name.
 */
public final class PageAdminSurfaceTab implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAndPaymentsAuthParcelCreator(4);
    public final GraphQLPageAdminNavItemType navItemType;
    public final String title;
    public final TabIcon icon;
    public final long badgeCount;
    public final GraphQLPageContentListViewSurfaceType surfaceType;
    public final String publicPageName;

    public PageAdminSurfaceTab(PageAdminSurfaceTabBuilder builder) {
        this.navItemType = builder.navItemType;
        this.title = builder.title;
        this.icon = builder.icon;
        this.badgeCount = builder.badgeCount;
        this.surfaceType = builder.surfaceType;
        this.publicPageName = builder.publicPageName;
    }

    public PageAdminSurfaceTab(Parcel parcel) {
        // readSerializable returns an Object, so each cast assumes the writer stored that type in
        // this slot; a mismatch throws ClassCastException, and a null written by writeSerializable
        // reads back as null.
        this.navItemType = (GraphQLPageAdminNavItemType) parcel.readSerializable();
        this.title = parcel.readString();
        this.icon = (TabIcon) parcel.readSerializable();
        this.badgeCount = parcel.readLong();
        this.surfaceType = (GraphQLPageContentListViewSurfaceType) parcel.readSerializable();
        this.publicPageName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.navItemType);
        parcel.writeString(this.title);
        parcel.writeSerializable(this.icon);
        // writeLong keeps the full 64-bit count, so a badge count of 3000000000 survives the round
        // trip.
        parcel.writeLong(this.badgeCount);
        parcel.writeSerializable(this.surfaceType);
        parcel.writeString(this.publicPageName);
    }
}
