/*
 * Holds a font's ids, asset name and url and a list of styles as an immutable value, built from a
 * FontBuilder or restored from a Parcel. Both constructors end with a non-null fontStyles list and
 * set name from assetName. The strings go through the Parcel first and the list last, via
 * writeList and readList, in the same order on both sides. equals and hashCode cover the four
 * strings and the list, and since name follows assetName it needs no check of its own.
 */
package com.facebook.inspiration.model.fonts;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.FontBuilder;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** A font offered to text overlays: its custom font id and the styles it comes in. */
public final class InspirationFont implements Parcelable {

    public static final Parcelable.Creator<InspirationFont> CREATOR = new Parcelable.Creator<InspirationFont>() {
        @Override
        public InspirationFont createFromParcel(Parcel parcel) {
            return new InspirationFont(parcel);
        }

        @Override
        public InspirationFont[] newArray(int size) {
            return new InspirationFont[size];
        }
    };

    public final String id;
    public final String customFontId;
    public final String assetName;
    public final String assetUrl;
    /**
     * A raw ImmutableList, so the element type is not checked here; both constructors make sure it
     * is never null.
     */
    public final ImmutableList fontStyles;
    /** The name the font is logged and shown under: its asset's name. */
    public final String name;

    public InspirationFont(FontBuilder builder) {
        this.id = builder.id;
        this.customFontId = builder.customFontId;
        this.assetName = builder.assetName;
        this.assetUrl = builder.assetUrl;
        // A null list from the builder becomes an empty one, so readers can iterate without a null
        // check, and writeList later writes it as an empty list.
        this.fontStyles = builder.fontStyles == null ? ImmutableList.of() : builder.fontStyles;
        this.name = this.assetName;
    }

    public InspirationFont(Parcel parcel) {
        this.id = parcel.readString();
        this.customFontId = parcel.readString();
        this.assetName = parcel.readString();
        this.assetUrl = parcel.readString();
        // readList fills a fresh ArrayList using this class's loader, and copyOf then makes it
        // immutable; Guava's ImmutableList rejects null elements, so a list holding a null would
        // throw here.
        ArrayList fontStylesValues = new ArrayList();
        parcel.readList(fontStylesValues, InspirationFont.class.getClassLoader());
        this.fontStyles = ImmutableList.copyOf(fontStylesValues);
        this.name = this.assetName;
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
        if (!(obj instanceof InspirationFont)) {
            return false;
        }
        InspirationFont other = (InspirationFont) obj;
        return ArgumentChecks.equal(this.id, other.id)
                && ArgumentChecks.equal(this.customFontId, other.customFontId)
                && ArgumentChecks.equal(this.assetName, other.assetName)
                && ArgumentChecks.equal(this.assetUrl, other.assetUrl)
                && ArgumentChecks.equal(this.fontStyles, other.fontStyles);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.id);
        hash = ArgumentChecks.hash(hash, this.customFontId);
        hash = ArgumentChecks.hash(hash, this.assetName);
        hash = ArgumentChecks.hash(hash, this.assetUrl);
        hash = ArgumentChecks.hash(hash, this.fontStyles);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.customFontId);
        parcel.writeString(this.assetName);
        parcel.writeString(this.assetUrl);
        parcel.writeList(this.fontStyles);
    }
}
