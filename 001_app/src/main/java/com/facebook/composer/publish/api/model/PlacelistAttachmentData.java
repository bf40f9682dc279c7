/*
 * Wraps a single within-page string. Jackson binds it from the JSON key "within_page", or it is
 * read back from a Parcel, and equality and hashing depend on that string alone.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class PlacelistAttachmentData implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of the
     * requested size.
     */
    public static final Parcelable.Creator<PlacelistAttachmentData> CREATOR = new Parcelable.Creator<PlacelistAttachmentData>() {
        @Override
        public PlacelistAttachmentData createFromParcel(Parcel parcel) {
            return new PlacelistAttachmentData(parcel);
        }

        @Override
        public PlacelistAttachmentData[] newArray(int size) {
            return new PlacelistAttachmentData[size];
        }
    };

    public final String withinPage;

    @JsonCreator
    public PlacelistAttachmentData(@JsonProperty("within_page") String withinPage) {
        this.withinPage = withinPage;
    }

    public PlacelistAttachmentData(Parcel parcel) {
        this.withinPage = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Instances with the same withinPage, compared through ArgumentChecks.equal, are equal. The
     * instanceof check also turns a null argument into false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlacelistAttachmentData)) {
            return false;
        }
        PlacelistAttachmentData other = (PlacelistAttachmentData) obj;
        return ArgumentChecks.equal(this.withinPage, other.withinPage);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.withinPage);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The string is the whole parcel payload, read back with readString by the Parcel
        // constructor.
        parcel.writeString(this.withinPage);
    }
}
