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

    @JsonCreator
    public InspirationPreviewBounds(@JsonProperty("rect") PersistableRect rect) {
        this.rect = rect;
    }

    public InspirationPreviewBounds(PreviewBoundsBuilder builder) {
        this.rect = builder.rect;
    }

    public InspirationPreviewBounds(Parcel parcel) {
        this.rect = (PersistableRect) parcel.readValue(InspirationPreviewBounds.class.getClassLoader());
    }

    public final PersistableRect getRect() {
        return this.rect;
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
        return ArgumentChecks.equal(this.rect, other.rect);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.rect);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.rect);
    }
}
