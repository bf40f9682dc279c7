/*
 * Keeps a card's campaign id and source type from a builder and parcels them as a long followed by
 * the type's enum name.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ThrowbackCardBuilder;
import app.livingroom.ThrowbackCardType;

/**
 * The throwback card a post is composed from: its campaign id and where it comes from.
 */
public final class ThrowbackCard implements Parcelable {
    public static final Parcelable.Creator<ThrowbackCard> CREATOR = new Parcelable.Creator<ThrowbackCard>() {
        @Override
        public ThrowbackCard createFromParcel(Parcel parcel) {
            return new ThrowbackCard(parcel);
        }

        @Override
        public ThrowbackCard[] newArray(int size) {
            return new ThrowbackCard[size];
        }
    };

    public final long id;
    public final ThrowbackCardType type;

    public ThrowbackCard(ThrowbackCardBuilder builder) {
        this.id = builder.id;
        this.type = builder.type;
    }

    public ThrowbackCard(Parcel parcel) {
        this.id = parcel.readLong();
        // The type travels by name, so valueOf fails if a constant named in a parcel has been
        // renamed, while reordering constants does no harm; a null type cannot be written, since
        // name() is called on it.
        this.type = ThrowbackCardType.valueOf(parcel.readString());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.type.name());
    }
}
