/*
 * Builds PendingCommentInputEntry objects from parcels through that class's Parcel constructor,
 * and builds typed arrays of the requested size.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ufiservices.cache.PendingCommentInputEntry;

/**
 * Parcelable creator of PendingCommentInputEntry; type is the slot the entry's CREATOR names.
 */
public class PendingCommentInputEntryCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    public final int type;

    public PendingCommentInputEntryCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PendingCommentInputEntry(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed, so callers can cast it to PendingCommentInputEntry[].
        return new PendingCommentInputEntry[size];
    }
}
