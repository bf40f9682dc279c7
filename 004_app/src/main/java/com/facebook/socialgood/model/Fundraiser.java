/*
 * Pairs a fundraiser id with its title in an immutable value that can cross Android component
 * boundaries through a Parcel.
 */
package com.facebook.socialgood.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape108S0000000_108;

/** A fundraiser: its id and its title. */
public final class Fundraiser implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape108S0000000_108(2);
    public final String fundraiserId;
    public final String title;

    /**
     * No checks are made. A null id or title is kept, and it survives parceling because
     * writeString writes null.
     */
    public Fundraiser(String fundraiserId, String title) {
        this.fundraiserId = fundraiserId;
        this.title = title;
    }

    /** Reads in the order writeToParcel writes: fundraiserId, title. */
    public Fundraiser(Parcel parcel) {
        this.fundraiserId = parcel.readString();
        this.title = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fundraiserId);
        dest.writeString(this.title);
    }
}
