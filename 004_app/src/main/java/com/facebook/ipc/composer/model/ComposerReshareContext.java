/*
 * Holds what a reshare carries over from the story it shares and moves it across parcels. The
 * builder constructor and the parcel constructor both pass to the private constructor, which
 * checks the two strings with ArgumentChecks.checkNotNull and copies A00, A01 and A02 into the
 * named fields. Equality, hashing and the parcel form use only A00, A01 and A02.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.ReshareContextBuilder;
import app.livingroom.ReshareContextCreator;

/**
 * What a reshare carries over from the story it shares: the original sharer's name (A00), the
 * story's text (A01), and whether that context is shown with the reshare (A02).
 */
public final class ComposerReshareContext implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ReshareContextCreator();

    public final String A00;
    public final String A01;
    public final boolean A02;
    /**
     * These named fields mirror A00 and A01; includeContext and isReshare both hold the same share
     * flag as A02.
     */
    public final String originalShareActorName;
    public final String reshareMessage;
    public final boolean includeContext;
    public final boolean isReshare;

    public ComposerReshareContext(ReshareContextBuilder builder) {
        this(builder.originalShareActorName, builder.reshareMessage, builder.shareFlag);
    }

    public ComposerReshareContext(Parcel parcel) {
        // Reads in the order writeToParcel writes: name, message, then the flag as an int, where
        // only 1 reads as true.
        this(parcel.readString(), parcel.readString(), parcel.readInt() == 1);
    }

    private ComposerReshareContext(String originalShareActorName, String reshareMessage, boolean shareFlag) {
        this.A00 = ArgumentChecks.checkNotNull(originalShareActorName, "originalShareActorName");
        this.A01 = ArgumentChecks.checkNotNull(reshareMessage, "reshareMessage");
        this.A02 = shareFlag;
        this.originalShareActorName = this.A00;
        this.reshareMessage = this.A01;
        this.includeContext = shareFlag;
        this.isReshare = shareFlag;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerReshareContext)) {
            return false;
        }
        ComposerReshareContext other = (ComposerReshareContext) obj;
        return ArgumentChecks.equal(this.A00, other.A00) && ArgumentChecks.equal(this.A01, other.A01) && this.A02 == other.A02;
    }

    @Override
    public final int hashCode() {
        int hash = ArgumentChecks.hash(1, this.A00);
        hash = ArgumentChecks.hash(hash, this.A01);
        // The flag is folded in last, after both strings, covering the same three fields that
        // equals compares.
        return ArgumentChecks.hashBoolean(hash, this.A02);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.A00);
        parcel.writeString(this.A01);
        // Written as 1 or 0 to match the parcel constructor's test for 1.
        parcel.writeInt(this.A02 ? 1 : 0);
    }
}
