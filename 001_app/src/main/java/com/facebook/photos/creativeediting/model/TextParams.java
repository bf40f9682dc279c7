/*
 * Carries one piece of overlay text as an immutable value that Jackson builds from the JSON key
 * "text_string" and Android passes as a Parcel. The Parcel holds just that string, so
 * writeToParcel and the Parcel constructor stay in step only while each handles exactly one
 * string.
 */
package com.facebook.photos.creativeediting.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class TextParams implements Parcelable {

    public static final Parcelable.Creator<TextParams> CREATOR = new Parcelable.Creator<TextParams>() {
        @Override
        public TextParams createFromParcel(Parcel parcel) {
            return new TextParams(parcel);
        }

        @Override
        public TextParams[] newArray(int size) {
            return new TextParams[size];
        }
    };

    public final String textString;

    @JsonCreator
    public TextParams(@JsonProperty("text_string") String textString) {
        this.textString = textString;
    }

    public TextParams(Parcel parcel) {
        this.textString = parcel.readString();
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
        if (!(obj instanceof TextParams)) {
            return false;
        }
        TextParams other = (TextParams) obj;
        // Only the text decides equality, matching the single field that hashCode folds in.
        return ArgumentChecks.equal(this.textString, other.textString);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.textString);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.textString);
    }
}
