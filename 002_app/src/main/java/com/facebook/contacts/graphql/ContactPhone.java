package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape26S0000000_26;

/**
 * One phone number of a contact: its id and label, the number as shown and in its universal form,
 * and whether it is verified.
 */
public final class ContactPhone implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape26S0000000_26(2);

    public final String mId;
    public final String mLabel;
    public final String mDisplayNumber;
    public final String mUniversalNumber;
    public final boolean mIsVerified;

    public ContactPhone(String id, String label, String displayNumber, String universalNumber, boolean isVerified) {
        this.mId = id;
        this.mLabel = label;
        this.mDisplayNumber = displayNumber;
        this.mUniversalNumber = universalNumber;
        this.mIsVerified = isVerified;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public ContactPhone(Parcel parcel) {
        this.mId = parcel.readString();
        this.mLabel = parcel.readString();
        this.mDisplayNumber = parcel.readString();
        this.mUniversalNumber = parcel.readString();
        this.mIsVerified = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mId);
        parcel.writeString(this.mLabel);
        parcel.writeString(this.mDisplayNumber);
        parcel.writeString(this.mUniversalNumber);
        parcel.writeInt(this.mIsVerified ? 1 : 0);
    }
}
