/*
 * Carries a friend count and a list of contacts through a Parcel. writeToParcel writes the long
 * count and then the typed list, and the Parcel constructor reads them back in that order, so the
 * two must change together. Each list entry is rebuilt by SocialContact's own CREATOR, so that
 * class's write order decides each entry's layout.
 */
package com.facebook.appupdate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends who have a release: how many there are (-1 when unknown) and the few the server
 * names.
 */
public final class SocialContextMetadata implements Parcelable {
    public static final Parcelable.Creator<SocialContextMetadata> CREATOR =
            new Parcelable.Creator<SocialContextMetadata>() {
                @Override
                public SocialContextMetadata createFromParcel(Parcel parcel) {
                    return new SocialContextMetadata(parcel);
                }

                @Override
                public SocialContextMetadata[] newArray(int size) {
                    return new SocialContextMetadata[size];
                }
            };

    public final long contactCount;
    public final List<SocialContact> contacts;

    public SocialContextMetadata(long contactCount, List<SocialContact> contacts) {
        this.contactCount = contactCount;
        this.contacts = contacts;
    }

    public SocialContextMetadata(Parcel parcel) {
        this.contactCount = parcel.readLong();
        ArrayList<SocialContact> read = new ArrayList<>();
        // readTypedList fills the new empty list in place, so a null list written by
        // writeTypedList comes back as an empty list rather than null.
        parcel.readTypedList(read, SocialContact.CREATOR);
        this.contacts = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.contactCount);
        parcel.writeTypedList(this.contacts);
    }
}
