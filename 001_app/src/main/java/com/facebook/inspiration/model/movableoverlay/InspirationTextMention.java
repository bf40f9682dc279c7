/*
 * Stands for a text mention that carries no data: the parcel constructor reads nothing and
 * writeToParcel writes nothing. Every instance equals every other, and hashCode returns the
 * class's own hash, so all instances also share one hash and act as a single key in hash maps.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;

/** A mention made in a story's text. */
public final class InspirationTextMention implements Parcelable {

    public static final Parcelable.Creator<InspirationTextMention> CREATOR = new Parcelable.Creator<InspirationTextMention>() {
        @Override
        public InspirationTextMention createFromParcel(Parcel parcel) {
            return new InspirationTextMention(parcel);
        }

        @Override
        public InspirationTextMention[] newArray(int size) {
            return new InspirationTextMention[size];
        }
    };

    public InspirationTextMention(Parcel parcel) {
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
        return obj instanceof InspirationTextMention;
    }

    @Override
    public final int hashCode() {
        return InspirationTextMention.class.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
