/*
 * An immutable Parcelable record of one selected cohost, holding its id, image URI and name. It is
 * built from a CohostItemText or read back from a Parcel, and equality and hashing both use all
 * three fields.
 */
package com.facebook.events.create.cohostv2.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.CohostItemText;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

public final class CohostSelectedItem implements Parcelable {
    public static final Creator CREATOR = new MergedParcelableCreator(3);
    public final String id;
    public final String imageUri;
    public final String name;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // CohostSelectedItem whose id, imageUri and name each match through ArgumentChecks.equal.
        if (this != other) {
            if (other instanceof CohostSelectedItem) {
                CohostSelectedItem item = (CohostSelectedItem)other;
                if (ArgumentChecks.equal(this.id, item.id) && ArgumentChecks.equal(this.imageUri, item.imageUri) && ArgumentChecks.equal(this.name, item.name)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds in the three fields in the order equals compares them, starting from 1, so equal
        // items give equal hashes.
        int hash = ArgumentChecks.combine(1, this.id);
        hash = ArgumentChecks.combine(hash, this.imageUri);
        return ArgumentChecks.combine(hash, this.name);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor's reads: id, then imageUri, then name.
        dest.writeString(this.id);
        dest.writeString(this.imageUri);
        dest.writeString(this.name);
    }

    public CohostSelectedItem(Parcel parcel) {
        this.id = parcel.readString();
        this.imageUri = parcel.readString();
        this.name = parcel.readString();
    }

    /**
     * Maps primaryText to id, secondaryText to imageUri and buttonText to name, checking each for
     * null before it is stored.
     */
    public CohostSelectedItem(CohostItemText text) {
        ArgumentChecks.checkNotNull(text.primaryText, "id");
        this.id = text.primaryText;
        ArgumentChecks.checkNotNull(text.secondaryText, "image");
        this.imageUri = text.secondaryText;
        ArgumentChecks.checkNotNull(text.buttonText, "name");
        this.name = text.buttonText;
    }
}
