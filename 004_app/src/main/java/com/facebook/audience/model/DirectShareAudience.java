/*
 * Holds a direct-share audience and carries it through a Parcel. One constructor copies a
 * builder's fields as they are. The other rebuilds them from a Parcel in the order writeToParcel
 * writes them: the two nested parcelables, the groups list, the user ids, the group ids, and the
 * enabled flag as an int.
 */
package com.facebook.audience.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.DirectShareAudienceBuilder;

import com.google.common.collect.ImmutableList;

/**
 * Who a post is sent to directly rather than posted to the feed: users and groups by id, the
 * groups picked in the share sheet, nested audiences, and whether direct sharing is on.
 */
public final class DirectShareAudience implements Parcelable {

    public static final Parcelable.Creator<DirectShareAudience> CREATOR = new Parcelable.Creator<DirectShareAudience>() {
        @Override
        public DirectShareAudience createFromParcel(Parcel parcel) {
            return new DirectShareAudience(parcel);
        }

        @Override
        public DirectShareAudience[] newArray(int size) {
            return new DirectShareAudience[size];
        }
    };

    public final Parcelable directShareAudience;
    public final Parcelable groupAudience;
    public final ImmutableList groups;
    public final ImmutableList<String> userIds;
    public final ImmutableList<String> groupIds;
    public final boolean isEnabled;

    public DirectShareAudience(DirectShareAudienceBuilder builder) {
        this.directShareAudience = builder.directShareAudience;
        this.groupAudience = builder.groupAudience;
        this.groups = builder.groups;
        this.userIds = builder.userIds;
        this.groupIds = builder.groupIds;
        this.isEnabled = builder.isEnabled;
    }

    /**
     * The class loader of this class is handed to readParcelable and readArrayList so the nested
     * objects and list elements can be recreated.
     */
    public DirectShareAudience(Parcel parcel) {
        ClassLoader loader = DirectShareAudience.class.getClassLoader();
        this.directShareAudience = parcel.readParcelable(loader);
        this.groupAudience = parcel.readParcelable(loader);
        // ImmutableList.copyOf throws on a null list or a null element, so each list read here
        // must have been written non-null and without null entries.
        this.groups = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.userIds = ImmutableList.copyOf(parcel.createStringArrayList());
        this.groupIds = ImmutableList.copyOf(parcel.createStringArrayList());
        this.isEnabled = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.directShareAudience, flags);
        parcel.writeParcelable(this.groupAudience, flags);
        parcel.writeList(this.groups);
        parcel.writeStringList(this.userIds);
        parcel.writeStringList(this.groupIds);
        // The boolean goes as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(this.isEnabled ? 1 : 0);
    }
}
