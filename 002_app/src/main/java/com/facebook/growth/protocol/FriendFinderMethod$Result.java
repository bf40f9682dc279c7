/*
 * Holds the friendable user ids of one batch and, if there are any, its invitable contacts, and
 * carries both across a Parcel. The invites are nested in the same Parcel behind a one-byte
 * presence flag, so a null invites field comes back as null.
 */
package com.facebook.growth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.GrowthParcelableCreator;

import java.util.ArrayList;
import java.util.List;

/** The answer to one friend finder batch: the people found among the contacts, and who can be invited. */
public final class FriendFinderMethod$Result implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GrowthParcelableCreator(5);

    public final List<String> friendableIds;
    public final FriendFinderMethod$Result$Invites invites;

    public FriendFinderMethod$Result(List<String> friendableIds, FriendFinderMethod$Result$Invites invites) {
        this.friendableIds = friendableIds;
        this.invites = invites;
    }

    public FriendFinderMethod$Result(Parcel parcel) {
        this.friendableIds = new ArrayList<>();
        parcel.readStringList(this.friendableIds);
        // The flag is read before the nested constructor runs, so reading consumes exactly what
        // writeToParcel wrote: either a 1 followed by the invite ids, or a 0 and nothing more.
        this.invites = parcel.readByte() != 0 ? new FriendFinderMethod$Result$Invites(parcel) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.friendableIds);
        parcel.writeByte((byte) (this.invites != null ? 1 : 0));
        if (this.invites != null) {
            this.invites.writeToParcel(parcel, flags);
        }
    }
}
