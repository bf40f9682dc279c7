/*
 * Holds the overlay effects for one composer attachment as an immutable list that can travel in a
 * Parcel. The Parcel constructor and writeToParcel carry only the effects list. equals and
 * hashCode also rest on that list alone, so the external song overlay never affects equality.
 */
package com.facebook.composer.media;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.facebook.ipc.composer.model.ExternalSongOverlayInfo;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** The overlay effects laid over an attachment. */
public final class ComposerMediaOverlayData implements Parcelable {

    public static final Parcelable.Creator<ComposerMediaOverlayData> CREATOR = new Parcelable.Creator<ComposerMediaOverlayData>() {
        @Override
        public ComposerMediaOverlayData createFromParcel(Parcel parcel) {
            return new ComposerMediaOverlayData(parcel);
        }

        @Override
        public ComposerMediaOverlayData[] newArray(int size) {
            return new ComposerMediaOverlayData[size];
        }
    };

    /**
     * A raw list, so the element types are whatever was parcelled, and its order is kept.
     */
    public final ImmutableList overlayEffects;
    /** The overlay of a song shared from another app; null until one is set, and not kept through the parcel. */
    public ExternalSongOverlayInfo A00;

    public ComposerMediaOverlayData(Parcel parcel) {
        ArrayList overlayEffectsValues = new ArrayList();
        // readList fills the mutable list from the elements writeList stored. copyOf then makes it
        // immutable and rejects null elements.
        parcel.readList(overlayEffectsValues, ComposerMediaOverlayData.class.getClassLoader());
        this.overlayEffects = ImmutableList.copyOf(overlayEffectsValues);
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
        if (!(obj instanceof ComposerMediaOverlayData)) {
            return false;
        }
        ComposerMediaOverlayData other = (ComposerMediaOverlayData) obj;
        // Lists compare element by element in order, so the same effects in a different order do
        // not match.
        return ArgumentChecks.equal(this.overlayEffects, other.overlayEffects);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.overlayEffects);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.overlayEffects);
    }
}
