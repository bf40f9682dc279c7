/*
 * Stores a structured CTA entry's four strings, filled either from a StructuredCtaBuilder or from
 * a Parcel, and sends them back out through writeToParcel. The Parcel constructor reads title,
 * subtitle, description and url in the same order writeToParcel writes them. A field added to one
 * side must be added to the other at the same position, and to equals and hashCode.
 */
package com.facebook.inspiration.model.pagescta;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ArgumentChecks;
import app.livingroom.StructuredCtaBuilder;

/**
 * One entry a page's call-to-action sticker can list (an upcoming event, a job opening, an
 * offer): title, subtitle, description and the link it opens.
 */
public final class InspirationPagesStructuredCtaModel implements Parcelable {

    public static final Parcelable.Creator<InspirationPagesStructuredCtaModel> CREATOR = new Parcelable.Creator<InspirationPagesStructuredCtaModel>() {
        @Override
        public InspirationPagesStructuredCtaModel createFromParcel(Parcel parcel) {
            return new InspirationPagesStructuredCtaModel(parcel);
        }

        @Override
        public InspirationPagesStructuredCtaModel[] newArray(int size) {
            return new InspirationPagesStructuredCtaModel[size];
        }
    };

    public final String title;
    public final String subtitle;
    public final String description;
    public final String url;

    /**
     * Copies the builder's fields once, so later changes to the builder do not reach this model.
     */
    public InspirationPagesStructuredCtaModel(StructuredCtaBuilder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.url = builder.url;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them; any of them comes back null
     * if it was written as null.
     */
    public InspirationPagesStructuredCtaModel(Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.description = parcel.readString();
        this.url = parcel.readString();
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
        if (!(obj instanceof InspirationPagesStructuredCtaModel)) {
            return false;
        }
        InspirationPagesStructuredCtaModel other = (InspirationPagesStructuredCtaModel) obj;
        // Two models are equal when all four strings match through ArgumentChecks.equal, and
        // hashCode folds in these same fields.
        return ArgumentChecks.equal(this.title, other.title)
                && ArgumentChecks.equal(this.subtitle, other.subtitle)
                && ArgumentChecks.equal(this.description, other.description)
                && ArgumentChecks.equal(this.url, other.url);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds each field in, in the same field order that equals uses.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.title);
        hash = ArgumentChecks.hash(hash, this.subtitle);
        hash = ArgumentChecks.hash(hash, this.description);
        hash = ArgumentChecks.hash(hash, this.url);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
    }
}
