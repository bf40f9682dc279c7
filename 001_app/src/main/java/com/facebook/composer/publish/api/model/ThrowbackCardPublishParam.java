/*
 * Holds a throwback card that is only ever built from a parcel. The Parcel constructor reads what
 * writeToParcel writes, in the order card type, timestamp, media list.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/** A throwback card shared with a post: its kind, when it was made, and the media it shows. */
public final class ThrowbackCardPublishParam implements Parcelable {

    public static final Parcelable.Creator<ThrowbackCardPublishParam> CREATOR = new Parcelable.Creator<ThrowbackCardPublishParam>() {
        @Override
        public ThrowbackCardPublishParam createFromParcel(Parcel parcel) {
            return new ThrowbackCardPublishParam(parcel);
        }

        @Override
        public ThrowbackCardPublishParam[] newArray(int size) {
            return new ThrowbackCardPublishParam[size];
        }
    };

    private final Enum cardType;
    public final long timestamp;
    public final ImmutableList mediaParams;

    public ThrowbackCardPublishParam(Parcel parcel) {
        // The card type is parcelled as a Serializable and cast back to Enum, so the enum that was
        // written comes back as the same constant.
        this.cardType = (Enum) parcel.readSerializable();
        this.timestamp = parcel.readLong();
        // The media list is read with this class's loader, which must be able to find the element
        // classes, and is then frozen with ImmutableList.copyOf.
        this.mediaParams = ImmutableList.copyOf(parcel.readArrayList(ThrowbackCardPublishParam.class.getClassLoader()));
    }

    public final Enum getCardType() {
        return cardType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.cardType);
        parcel.writeLong(this.timestamp);
        parcel.writeList(this.mediaParams);
    }
}
