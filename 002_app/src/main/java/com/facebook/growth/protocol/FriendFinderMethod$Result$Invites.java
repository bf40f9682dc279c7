package com.facebook.growth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.GrowthParcelableCreator;

import java.util.ArrayList;
import java.util.List;

/** The contacts of a friend finder batch that are on no profile and can be invited, by contact id. */
public final class FriendFinderMethod$Result$Invites implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GrowthParcelableCreator(6);

    public final List<String> contactIds;

    public FriendFinderMethod$Result$Invites(List<String> contactIds) {
        this.contactIds = contactIds;
    }

    public FriendFinderMethod$Result$Invites(Parcel parcel) {
        this.contactIds = new ArrayList<>();
        parcel.readStringList(this.contactIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.contactIds);
    }
}
