/*
 * Holds the rectangles of the camera preview, a main rect, a crop rect and a full rect, each of
 * which may be null. Jackson builds it from the rect, crop_rect and full_rect keys, and a builder
 * or the one-rect constructor builds it in code. An Android Parcel carries all three rects, and
 * equality and hashing compare all three.
 */
package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.PreviewBoundsBuilder;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InspirationPreviewBounds implements Parcelable {

    public static final Parcelable.Creator<InspirationPreviewBounds> CREATOR = new Parcelable.Creator<InspirationPreviewBounds>() {
        @Override
        public InspirationPreviewBounds createFromParcel(Parcel parcel) {
            return new InspirationPreviewBounds(parcel);
        }

        @Override
        public InspirationPreviewBounds[] newArray(int size) {
            return new InspirationPreviewBounds[size];
        }
    };

    public final PersistableRect rect;
    /** The part of the media shown in the preview. */
    public final PersistableRect cropRect;
    /** Where the whole media fits on the screen. */
    public final PersistableRect fullRect;

    /**
     * Sets only rect and leaves cropRect and fullRect null by delegating to the three-argument
     * constructor.
     */
    public InspirationPreviewBounds(PersistableRect rect) {
        this(rect, null, null);
    }

    @JsonCreator
    public InspirationPreviewBounds(@JsonProperty("rect") PersistableRect rect, @JsonProperty("crop_rect") PersistableRect cropRect, @JsonProperty("full_rect") PersistableRect fullRect) {
        this.rect = rect;
        this.cropRect = cropRect;
        this.fullRect = fullRect;
    }

    public InspirationPreviewBounds(PreviewBoundsBuilder builder) {
        this.rect = builder.rect;
        this.cropRect = builder.cropRect;
        this.fullRect = builder.fullRect;
    }

    /**
     * Reads rect, cropRect and fullRect with readValue in the order writeToParcel writes them, so
     * null rects come back as null.
     */
    public InspirationPreviewBounds(Parcel parcel) {
        this.rect = (PersistableRect) parcel.readValue(InspirationPreviewBounds.class.getClassLoader());
        this.cropRect = (PersistableRect) parcel.readValue(InspirationPreviewBounds.class.getClassLoader());
        this.fullRect = (PersistableRect) parcel.readValue(InspirationPreviewBounds.class.getClassLoader());
    }

    public final PersistableRect getRect() {
        return this.rect;
    }

    @JsonProperty("crop_rect")
    public final PersistableRect getCropRect() {
        return this.cropRect;
    }

    @JsonProperty("full_rect")
    public final PersistableRect getFullRect() {
        return this.fullRect;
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
        if (!(obj instanceof InspirationPreviewBounds)) {
            return false;
        }
        InspirationPreviewBounds other = (InspirationPreviewBounds) obj;
        // Two bounds are equal only when all three rects match, so equal main rects with different
        // crops are unequal.
        return ArgumentChecks.equal(this.rect, other.rect) && ArgumentChecks.equal(this.cropRect, other.cropRect) && ArgumentChecks.equal(this.fullRect, other.fullRect);
    }

    @Override
    public final int hashCode() {
        // Folds in the three rects in the order equals compares them, starting from 1.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.rect);
        hash = ArgumentChecks.hash(hash, this.cropRect);
        hash = ArgumentChecks.hash(hash, this.fullRect);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags each rect with its type, which handles null; the order must stay rect,
        // cropRect, fullRect.
        parcel.writeValue(this.rect);
        parcel.writeValue(this.cropRect);
        parcel.writeValue(this.fullRect);
    }
}
