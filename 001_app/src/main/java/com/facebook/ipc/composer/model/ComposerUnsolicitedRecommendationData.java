/*
 * Holds a coordinate pair and two page ids, built either from JSON through the annotated
 * constructor or from a Parcel, and written back to a Parcel field by field. The Parcel
 * constructor reads latitude, longitude, pageId and recommendedPageId in exactly the order
 * writeToParcel writes them, so a new field must go into both at the same position. All four
 * fields are final and any of them may be null.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerUnsolicitedRecommendationData implements Parcelable {

    /**
     * Rebuilds instances from parcels through the Parcel constructor; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<ComposerUnsolicitedRecommendationData> CREATOR = new Parcelable.Creator<ComposerUnsolicitedRecommendationData>() {
        @Override
        public ComposerUnsolicitedRecommendationData createFromParcel(Parcel parcel) {
            return new ComposerUnsolicitedRecommendationData(parcel);
        }

        @Override
        public ComposerUnsolicitedRecommendationData[] newArray(int size) {
            return new ComposerUnsolicitedRecommendationData[size];
        }
    };

    /**
     * Boxed rather than primitive, so a coordinate can be null instead of being forced to 0.0, and
     * that null survives parceling through writeValue.
     */
    public final Double latitude;
    public final Double longitude;
    public final String pageId;
    public final String recommendedPageId;

    @JsonCreator
    public ComposerUnsolicitedRecommendationData(@JsonProperty("latitude") Double latitude,
            @JsonProperty("longitude") Double longitude,
            @JsonProperty("page_id") String pageId,
            @JsonProperty("recommended_page_id") String recommendedPageId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.pageId = pageId;
        this.recommendedPageId = recommendedPageId;
    }

    public ComposerUnsolicitedRecommendationData(Parcel parcel) {
        // readValue hands back the boxed Double or the null that writeValue stored, so these casts
        // hold as long as reader and writer keep the same order.
        this.latitude = (Double) parcel.readValue(ComposerUnsolicitedRecommendationData.class.getClassLoader());
        this.longitude = (Double) parcel.readValue(ComposerUnsolicitedRecommendationData.class.getClassLoader());
        this.pageId = parcel.readString();
        this.recommendedPageId = parcel.readString();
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
        if (!(obj instanceof ComposerUnsolicitedRecommendationData)) {
            return false;
        }
        ComposerUnsolicitedRecommendationData other = (ComposerUnsolicitedRecommendationData) obj;
        // All four fields take part, and hashCode below folds the same four from a start of 1, so
        // a field added to one method belongs in the other too.
        return ArgumentChecks.equal(this.latitude, other.latitude)
                && ArgumentChecks.equal(this.longitude, other.longitude)
                && ArgumentChecks.equal(this.pageId, other.pageId)
                && ArgumentChecks.equal(this.recommendedPageId, other.recommendedPageId);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.latitude);
        hash = ArgumentChecks.hash(hash, this.longitude);
        hash = ArgumentChecks.hash(hash, this.pageId);
        hash = ArgumentChecks.hash(hash, this.recommendedPageId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Coordinates use writeValue, not writeDouble, because they may be null; the strings
        // follow in the order the Parcel constructor reads them.
        parcel.writeValue(this.latitude);
        parcel.writeValue(this.longitude);
        parcel.writeString(this.pageId);
        parcel.writeString(this.recommendedPageId);
    }
}
