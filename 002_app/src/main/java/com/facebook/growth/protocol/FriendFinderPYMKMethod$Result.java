/*
 * Holds one page of user ids plus the cursor for the next page, and carries both across a Parcel,
 * the list first and then the cursor; the reading constructor must keep that order.
 */
package com.facebook.growth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.GrowthParcelableCreator;

import java.util.ArrayList;
import java.util.List;

/** A page of people you may know, by user id, and the cursor of the next page (null: none). */
public final class FriendFinderPYMKMethod$Result implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GrowthParcelableCreator(8);

    public final List<String> userIds;
    public final String nextCursor;

    public FriendFinderPYMKMethod$Result(List<String> userIds, String nextCursor) {
        this.userIds = userIds;
        this.nextCursor = nextCursor;
    }

    public FriendFinderPYMKMethod$Result(Parcel parcel) {
        // The list is created here because readStringList only fills a list it is given.
        this.userIds = new ArrayList<>();
        parcel.readStringList(this.userIds);
        this.nextCursor = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.userIds);
        parcel.writeString(this.nextCursor);
    }
}
