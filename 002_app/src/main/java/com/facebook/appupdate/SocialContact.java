package com.facebook.appupdate;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.UfiServicesParcelableCreator;

/**
 * A friend shown beside a release offer: the three strings the release-info query gives for each
 * contact, kept in the order the query reads them.
 */
public final class SocialContact implements Parcelable {
    public static final Parcelable.Creator<SocialContact> CREATOR = new UfiServicesParcelableCreator(9);

    public final String id;
    public final String name;
    public final String profilePictureUri;

    public SocialContact(String id, String name, String profilePictureUri) {
        this.id = id;
        this.name = name;
        this.profilePictureUri = profilePictureUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.profilePictureUri);
    }
}
