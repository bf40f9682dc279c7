/*
 * Bundles everything one friend finder request needs and carries it across a Parcel. The main
 * constructor takes a SessionSource but keeps only its sessionId, as analyticsSessionId; the
 * Parcel constructor reads that string back directly, so the source object itself never crosses
 * the Parcel. Both sides handle the same ten values in the same order, and any change to one side
 * must be made on the other as well.
 */
package com.facebook.growth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CiFlow;
import app.livingroom.SessionSource;

import com.facebook.redex.GrowthParcelableCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * One friend finder request: a batch of phonebook contacts, who sends it, the size of the profile
 * pictures wanted, the import flow and session, and where the batch stands in the whole upload.
 */
public final class FriendFinderMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GrowthParcelableCreator(4);

    public final List contacts;
    public final String userId;
    public final int pictureSize;
    public final CiFlow ciFlow;
    public final String sessionId;
    public final int batchNumber;
    public final int batchSize;
    public final int paginationSize;
    public final int startIndex;
    public final String analyticsSessionId;

    public FriendFinderMethod$Params(List contacts, String userId, int pictureSize, CiFlow ciFlow, String sessionId, int batchNumber, int batchSize, int paginationSize, int startIndex, SessionSource source) {
        this.contacts = contacts;
        this.userId = userId;
        this.pictureSize = pictureSize;
        this.ciFlow = ciFlow;
        this.sessionId = sessionId;
        this.batchNumber = batchNumber;
        this.batchSize = batchSize;
        this.paginationSize = paginationSize;
        this.startIndex = startIndex;
        // A null source gives a null analyticsSessionId rather than an exception.
        this.analyticsSessionId = source != null ? source.sessionId : null;
    }

    public FriendFinderMethod$Params(Parcel parcel) {
        this.contacts = new ArrayList();
        // readList fills the new list, loading each element's class through this class's loader;
        // the contacts must be values Parcel can write, such as Parcelable or Serializable
        // objects, or writeList fails at run time.
        parcel.readList(this.contacts, FriendFinderMethod$Params.class.getClassLoader());
        this.userId = parcel.readString();
        this.pictureSize = parcel.readInt();
        // The flow crosses the Parcel as a Serializable, so the cast back to CiFlow depends on
        // writeToParcel having written one; a null flow comes back as null.
        this.ciFlow = (CiFlow) parcel.readSerializable();
        this.sessionId = parcel.readString();
        this.batchNumber = parcel.readInt();
        this.batchSize = parcel.readInt();
        this.paginationSize = parcel.readInt();
        this.startIndex = parcel.readInt();
        this.analyticsSessionId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.contacts);
        parcel.writeString(this.userId);
        parcel.writeInt(this.pictureSize);
        parcel.writeSerializable(this.ciFlow);
        parcel.writeString(this.sessionId);
        parcel.writeInt(this.batchNumber);
        parcel.writeInt(this.batchSize);
        parcel.writeInt(this.paginationSize);
        parcel.writeInt(this.startIndex);
        parcel.writeString(this.analyticsSessionId);
    }
}
