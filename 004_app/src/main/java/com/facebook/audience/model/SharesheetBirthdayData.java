/*
 * Carries a birthday share target through a Parcel as six strings followed by two ints, the flag
 * as 1 or 0 and the entry point as is; the Parcel constructor reads them in exactly the order
 * writeToParcel writes them.
 */
package com.facebook.audience.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.SharesheetBirthdayDataBuilder;

/**
 * The friend whose birthday a share sheet posts for: id, names, profile links, whether the
 * timeline destination is picked, and the entry point the share sheet was opened from.
 */
public final class SharesheetBirthdayData implements Parcelable {
    public final String userId;
    public final String name;
    public final String fullName;
    public final String subtitle;
    public final String profileUrl;
    public final String profilePicUri;
    public final boolean isTimelineSelected;
    public final int entryPoint;

    /**
     * When built from a builder, fullName and subtitle are always null, while an instance read
     * from a Parcel takes whatever strings were written there.
     */
    public SharesheetBirthdayData(SharesheetBirthdayDataBuilder builder) {
        this.userId = builder.id;
        this.name = builder.name;
        this.fullName = null;
        this.subtitle = null;
        this.profileUrl = builder.profileUrl;
        this.profilePicUri = builder.profilePicUri;
        this.isTimelineSelected = builder.isTimelineSelected;
        this.entryPoint = builder.entryPoint;
    }

    public SharesheetBirthdayData(Parcel parcel) {
        this.userId = parcel.readString();
        this.name = parcel.readString();
        this.fullName = parcel.readString();
        this.subtitle = parcel.readString();
        this.profileUrl = parcel.readString();
        this.profilePicUri = parcel.readString();
        // Any non-zero int reads as true; the writer only ever writes 1 or 0.
        this.isTimelineSelected = parcel.readInt() != 0;
        // The entry point is kept as the raw int, with no check of its range.
        this.entryPoint = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(userId);
        parcel.writeString(name);
        parcel.writeString(fullName);
        parcel.writeString(subtitle);
        parcel.writeString(profileUrl);
        parcel.writeString(profilePicUri);
        parcel.writeInt(isTimelineSelected ? 1 : 0);
        parcel.writeInt(entryPoint);
    }
}
