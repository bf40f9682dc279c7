/*
 * Built either from a FeelingsInfoBuilder or from a Parcel; unlike InspirationFeelingsInfo, it has
 * no JSON constructor. Six strings and an overlay position are stored as given, with no checks or
 * defaults, and all seven fields take part in equals and hashCode. The Parcel holds the six
 * strings in declaration order and then the position, written with writeValue.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.FeelingsInfoBuilder;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;

/** A feelings sticker on a story: the feeling, its icon and the bubble it sits in, and where it is placed. */
public final class InspirationOverlayFeelingsInfo implements Parcelable {

    public static final Parcelable.Creator<InspirationOverlayFeelingsInfo> CREATOR = new Parcelable.Creator<InspirationOverlayFeelingsInfo>() {
        @Override
        public InspirationOverlayFeelingsInfo createFromParcel(Parcel parcel) {
            return new InspirationOverlayFeelingsInfo(parcel);
        }

        @Override
        public InspirationOverlayFeelingsInfo[] newArray(int size) {
            return new InspirationOverlayFeelingsInfo[size];
        }
    };

    /**
     * A single string, unlike the bubble position list in InspirationFeelingsInfo; it is stored as
     * given.
     */
    public final String bubblePosition;
    public final String iconId;
    public final String objectId;
    public final String taggableActivityId;
    public final String verbText;
    public final String objectText;
    public final InspirationOverlayPosition overlayPosition;

    /**
     * Copies each builder field one to one. Any field the builder leaves unset is carried over
     * unchanged.
     */
    public InspirationOverlayFeelingsInfo(FeelingsInfoBuilder builder) {
        this.bubblePosition = builder.bubblePosition;
        this.iconId = builder.iconId;
        this.objectId = builder.objectId;
        this.taggableActivityId = builder.taggableActivityId;
        this.verbText = builder.verbText;
        this.objectText = builder.objectText;
        this.overlayPosition = builder.overlayPosition;
    }

    public InspirationOverlayFeelingsInfo(Parcel parcel) {
        this.bubblePosition = parcel.readString();
        this.iconId = parcel.readString();
        this.objectId = parcel.readString();
        this.taggableActivityId = parcel.readString();
        this.verbText = parcel.readString();
        this.objectText = parcel.readString();
        // The position is read last, with readValue, because writeToParcel writes it last; a null
        // position comes back as null.
        this.overlayPosition = (InspirationOverlayPosition) parcel.readValue(InspirationOverlayFeelingsInfo.class.getClassLoader());
    }

    /**
     * Returns the same position object held in the field.
     */
    public final InspirationOverlayPosition getOverlayPosition() {
        return this.overlayPosition;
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
        if (!(obj instanceof InspirationOverlayFeelingsInfo)) {
            return false;
        }
        InspirationOverlayFeelingsInfo other = (InspirationOverlayFeelingsInfo) obj;
        // The position is compared along with the six strings, so the same feeling placed in a
        // different spot makes a different value.
        return ArgumentChecks.equal(this.bubblePosition, other.bubblePosition)
                && ArgumentChecks.equal(this.iconId, other.iconId)
                && ArgumentChecks.equal(this.objectId, other.objectId)
                && ArgumentChecks.equal(this.taggableActivityId, other.taggableActivityId)
                && ArgumentChecks.equal(this.verbText, other.verbText)
                && ArgumentChecks.equal(this.objectText, other.objectText)
                && ArgumentChecks.equal(this.overlayPosition, other.overlayPosition);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // The hash folds in the fields in the same order equals tests them, which keeps equal
        // values hashing alike.
        hash = ArgumentChecks.hash(hash, this.bubblePosition);
        hash = ArgumentChecks.hash(hash, this.iconId);
        hash = ArgumentChecks.hash(hash, this.objectId);
        hash = ArgumentChecks.hash(hash, this.taggableActivityId);
        hash = ArgumentChecks.hash(hash, this.verbText);
        hash = ArgumentChecks.hash(hash, this.objectText);
        hash = ArgumentChecks.hash(hash, this.overlayPosition);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // These writes must stay in the exact order the Parcel constructor reads, with the
        // position last.
        parcel.writeString(this.bubblePosition);
        parcel.writeString(this.iconId);
        parcel.writeString(this.objectId);
        parcel.writeString(this.taggableActivityId);
        parcel.writeString(this.verbText);
        parcel.writeString(this.objectText);
        parcel.writeValue(this.overlayPosition);
    }
}
