/*
 * Holds the edits made to one photo as an immutable value, built from a CreativeEditingDataBuilder
 * or read back from a parcel, with its three list fields never null. The builder constructor, the
 * parcel constructor and writeToParcel all handle the same seventeen values, and the two parcel
 * methods must keep them in the same order. The equals and hashCode methods use those same
 * seventeen values. The public edit-state fields further down are set after construction and take
 * no part in equality or in the parcel.
 */
package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.CreativeEditingDataBuilder;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** The edits made to a photo: rotation, filter, overlay, doodles, stickers and texts. */
public final class CreativeEditingData implements Parcelable {

    /**
     * Rebuilds an instance through the parcel constructor, so it reads back exactly the values
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator<CreativeEditingData> CREATOR = new Parcelable.Creator<CreativeEditingData>() {
        @Override
        public CreativeEditingData createFromParcel(Parcel parcel) {
            return new CreativeEditingData(parcel);
        }

        @Override
        public CreativeEditingData[] newArray(int size) {
            return new CreativeEditingData[size];
        }
    };

    public final boolean isRotated;
    public final boolean selfie;
    public final String editType;
    public final String filterName;
    public final String overlayUri;
    public final String overlayCaption;
    public final ImmutableList doodles;
    public final ImmutableList stickerParams;
    public final ImmutableList textParams;
    /** The file the edits apply to, and the rendered result once they are applied. */
    public final String originalUri;
    public final String originalPath;
    public final String mediaUri;
    public final int rotation;
    public final int orientation;
    public final float scale;
    public final String inspirationId;
    public final String sourceTag;
    /**
     * Edit state no builder slot sets yet: the other overlays, the sticker and text overlays in
     * their drawing order, the edit operations, the image transform, the crop box, the frame overlay
     * and whether the edit must be burnt in. Empty until one does; not kept through the parcel.
     */
    public ImmutableList overlayParams = ImmutableList.of();
    public ImmutableList overlayParamsHolders = ImmutableList.of();
    public ImmutableList editOperations = ImmutableList.of();
    public Object imageTransform;
    public Object cropData;
    public Object frameOverlay;
    public boolean forceBurnIn;

    /**
     * Copies each builder value as it stands, except the three lists: a null list becomes an empty
     * ImmutableList, so later code can iterate doodles, stickerParams and textParams without a
     * null check. The edit-state fields keep their initial values: empty lists, null objects and
     * false.
     */
    public CreativeEditingData(CreativeEditingDataBuilder builder) {
        this.isRotated = builder.isRotated;
        this.selfie = builder.selfie;
        this.editType = builder.editType;
        this.filterName = builder.filterName;
        this.overlayUri = builder.overlayUri;
        this.overlayCaption = builder.overlayCaption;
        this.doodles = builder.doodles == null ? ImmutableList.of() : builder.doodles;
        this.stickerParams = builder.stickerParams == null ? ImmutableList.of() : builder.stickerParams;
        this.textParams = builder.textParams == null ? ImmutableList.of() : builder.textParams;
        this.originalUri = builder.originalUri;
        this.originalPath = builder.originalPath;
        this.mediaUri = builder.mediaUri;
        this.rotation = builder.rotation;
        this.orientation = builder.orientation;
        this.scale = builder.scale;
        this.inspirationId = builder.inspirationId;
        this.sourceTag = builder.sourceTag;
    }

    /**
     * Returns a fresh CreativeEditingDataBuilder; nothing from any existing instance goes into it.
     */
    public static CreativeEditingDataBuilder newBuilder() {
        return new CreativeEditingDataBuilder();
    }

    /**
     * Hands this data to the builder's copying constructor, which is the way to get a changed
     * copy, since every field set here is final.
     */
    public static CreativeEditingDataBuilder newBuilderFrom(CreativeEditingData data) {
        return new CreativeEditingDataBuilder(data);
    }

    /**
     * Reads the seventeen values in the order writeToParcel writes them; moving one read or write
     * shifts every value after it. A boolean reads true only for 1, which is what writeToParcel
     * writes for true. The edit-state fields are not in the parcel, so after a round trip their
     * lists are empty, their objects null and forceBurnIn false.
     */
    public CreativeEditingData(Parcel parcel) {
        this.isRotated = parcel.readInt() == 1;
        this.selfie = parcel.readInt() == 1;
        this.editType = parcel.readString();
        this.filterName = parcel.readString();
        this.overlayUri = parcel.readString();
        this.overlayCaption = parcel.readString();
        ArrayList doodlesValues = new ArrayList();
        // readList fills the fresh ArrayList, which ImmutableList.copyOf then copies; copyOf
        // throws NullPointerException if the list holds a null element, so the parcel path also
        // never leaves a list null.
        parcel.readList(doodlesValues, CreativeEditingData.class.getClassLoader());
        this.doodles = ImmutableList.copyOf(doodlesValues);
        ArrayList stickerParamsValues = new ArrayList();
        parcel.readList(stickerParamsValues, CreativeEditingData.class.getClassLoader());
        this.stickerParams = ImmutableList.copyOf(stickerParamsValues);
        ArrayList textParamsValues = new ArrayList();
        parcel.readList(textParamsValues, CreativeEditingData.class.getClassLoader());
        this.textParams = ImmutableList.copyOf(textParamsValues);
        this.originalUri = parcel.readString();
        this.originalPath = parcel.readString();
        this.mediaUri = parcel.readString();
        this.rotation = parcel.readInt();
        this.orientation = parcel.readInt();
        this.scale = parcel.readFloat();
        this.inspirationId = parcel.readString();
        this.sourceTag = parcel.readString();
    }

    /** The id the edits of this photo go under: the photo's original uri. */
    public final String getEditingId() {
        // Returns null when the photo has no originalUri.
        return this.originalUri;
    }

    public final String getFilterName() {
        return filterName;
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
        if (!(obj instanceof CreativeEditingData)) {
            return false;
        }
        CreativeEditingData other = (CreativeEditingData) obj;
        // Compares the same seventeen values the parcel carries. Scale goes through Float.compare,
        // so two NaN scales count as equal while 0.0f and -0.0f do not. Two instances that differ
        // only in the edit-state fields are equal.
        return this.isRotated == other.isRotated
                && this.selfie == other.selfie
                && ArgumentChecks.equal(this.editType, other.editType)
                && ArgumentChecks.equal(this.filterName, other.filterName)
                && ArgumentChecks.equal(this.overlayUri, other.overlayUri)
                && ArgumentChecks.equal(this.overlayCaption, other.overlayCaption)
                && ArgumentChecks.equal(this.doodles, other.doodles)
                && ArgumentChecks.equal(this.stickerParams, other.stickerParams)
                && ArgumentChecks.equal(this.textParams, other.textParams)
                && ArgumentChecks.equal(this.originalUri, other.originalUri)
                && ArgumentChecks.equal(this.originalPath, other.originalPath)
                && ArgumentChecks.equal(this.mediaUri, other.mediaUri)
                && this.rotation == other.rotation
                && this.orientation == other.orientation
                && Float.compare(this.scale, other.scale) == 0
                && ArgumentChecks.equal(this.inspirationId, other.inspirationId)
                && ArgumentChecks.equal(this.sourceTag, other.sourceTag);
    }

    @Override
    public final int hashCode() {
        // Folds the same seventeen values, starting from 1, in the order equals checks them;
        // rotation and orientation are widened to long before they are folded.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.isRotated);
        hash = ArgumentChecks.hash(hash, this.selfie);
        hash = ArgumentChecks.hash(hash, this.editType);
        hash = ArgumentChecks.hash(hash, this.filterName);
        hash = ArgumentChecks.hash(hash, this.overlayUri);
        hash = ArgumentChecks.hash(hash, this.overlayCaption);
        hash = ArgumentChecks.hash(hash, this.doodles);
        hash = ArgumentChecks.hash(hash, this.stickerParams);
        hash = ArgumentChecks.hash(hash, this.textParams);
        hash = ArgumentChecks.hash(hash, this.originalUri);
        hash = ArgumentChecks.hash(hash, this.originalPath);
        hash = ArgumentChecks.hash(hash, this.mediaUri);
        hash = ArgumentChecks.hash(hash, (long) this.rotation);
        hash = ArgumentChecks.hash(hash, (long) this.orientation);
        hash = ArgumentChecks.hash(hash, this.scale);
        hash = ArgumentChecks.hash(hash, this.inspirationId);
        hash = ArgumentChecks.hash(hash, this.sourceTag);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each boolean is written as 1 or 0, and the values follow the order the parcel
        // constructor reads them in.
        parcel.writeInt(this.isRotated ? 1 : 0);
        parcel.writeInt(this.selfie ? 1 : 0);
        parcel.writeString(this.editType);
        parcel.writeString(this.filterName);
        parcel.writeString(this.overlayUri);
        parcel.writeString(this.overlayCaption);
        // Parcel.writeList writes each element through writeValue, so every doodle, sticker and
        // text element must be a type a Parcel can hold, or the write throws.
        parcel.writeList(this.doodles);
        parcel.writeList(this.stickerParams);
        parcel.writeList(this.textParams);
        parcel.writeString(this.originalUri);
        parcel.writeString(this.originalPath);
        parcel.writeString(this.mediaUri);
        parcel.writeInt(this.rotation);
        parcel.writeInt(this.orientation);
        parcel.writeFloat(this.scale);
        parcel.writeString(this.inspirationId);
        parcel.writeString(this.sourceTag);
    }
}
