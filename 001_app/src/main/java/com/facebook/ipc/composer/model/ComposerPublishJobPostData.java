/*
 * Carries what the composer needs to publish a job post: city, job id and title, photo URI,
 * subtitle, a session id and a list of crosspost locations. It is built from JSON, from a
 * JobPostDataBuilder, or from a Parcel. The JSON and builder paths turn a null list into an empty
 * ImmutableList, so the list written to a Parcel is never null. writeToParcel and the Parcel
 * constructor share one field order, with the list in second place.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.JobPostDataBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class ComposerPublishJobPostData implements Parcelable {

    public static final Parcelable.Creator<ComposerPublishJobPostData> CREATOR = new Parcelable.Creator<ComposerPublishJobPostData>() {
        @Override
        public ComposerPublishJobPostData createFromParcel(Parcel parcel) {
            return new ComposerPublishJobPostData(parcel);
        }

        @Override
        public ComposerPublishJobPostData[] newArray(int size) {
            return new ComposerPublishJobPostData[size];
        }
    };

    public final String city;
    /**
     * Raw list with no element type fixed here; elements must be non-null, since
     * ImmutableList.copyOf rejects nulls, and of types that Parcel.writeList can write.
     */
    public final ImmutableList crossPostLocations;
    public final String jobId;
    public final String jobTitle;
    public final String photoUri;
    public final String subtitle;
    public final String waterfallSessionId;

    @JsonCreator
    public ComposerPublishJobPostData(@JsonProperty("city") String city,
            @JsonProperty("cross_post_locations") List crossPostLocations,
            @JsonProperty("job_id") String jobId,
            @JsonProperty("job_title") String jobTitle,
            @JsonProperty("photo_uri") String photoUri,
            @JsonProperty("subtitle") String subtitle,
            @JsonProperty("waterfall_session_id") String waterfallSessionId) {
        this.city = city;
        // A null list becomes an empty one; JSON with no cross_post_locations key gives an empty
        // list rather than null.
        this.crossPostLocations = crossPostLocations == null ? ImmutableList.of() : ImmutableList.copyOf(crossPostLocations);
        this.jobId = jobId;
        this.jobTitle = jobTitle;
        this.photoUri = photoUri;
        this.subtitle = subtitle;
        this.waterfallSessionId = waterfallSessionId;
    }

    public ComposerPublishJobPostData(JobPostDataBuilder builder) {
        this.city = builder.city;
        // The builder spells its field crosspostLocations; copying it keeps later changes to the
        // builder out of this object.
        this.crossPostLocations = builder.crosspostLocations == null ? ImmutableList.of() : ImmutableList.copyOf(builder.crosspostLocations);
        this.jobId = builder.jobId;
        this.jobTitle = builder.jobTitle;
        this.photoUri = builder.photoUri;
        this.subtitle = builder.subtitle;
        this.waterfallSessionId = builder.waterfallSessionId;
    }

    public ComposerPublishJobPostData(Parcel parcel) {
        this.city = parcel.readString();
        // readArrayList rebuilds the list that writeList stored, using this class's loader to
        // resolve element classes, and the result is copied into an immutable list.
        this.crossPostLocations = ImmutableList.copyOf(parcel.readArrayList(ComposerPublishJobPostData.class.getClassLoader()));
        this.jobId = parcel.readString();
        this.jobTitle = parcel.readString();
        this.photoUri = parcel.readString();
        this.subtitle = parcel.readString();
        this.waterfallSessionId = parcel.readString();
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
        if (!(obj instanceof ComposerPublishJobPostData)) {
            return false;
        }
        ComposerPublishJobPostData other = (ComposerPublishJobPostData) obj;
        // Compares all seven fields, including the location list, and stops at the first one that
        // differs.
        return ArgumentChecks.equal(this.city, other.city)
                && ArgumentChecks.equal(this.crossPostLocations, other.crossPostLocations)
                && ArgumentChecks.equal(this.jobId, other.jobId)
                && ArgumentChecks.equal(this.jobTitle, other.jobTitle)
                && ArgumentChecks.equal(this.photoUri, other.photoUri)
                && ArgumentChecks.equal(this.subtitle, other.subtitle)
                && ArgumentChecks.equal(this.waterfallSessionId, other.waterfallSessionId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a seed of 1 in the order equals uses, list included.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.city);
        hash = ArgumentChecks.hash(hash, this.crossPostLocations);
        hash = ArgumentChecks.hash(hash, this.jobId);
        hash = ArgumentChecks.hash(hash, this.jobTitle);
        hash = ArgumentChecks.hash(hash, this.photoUri);
        hash = ArgumentChecks.hash(hash, this.subtitle);
        hash = ArgumentChecks.hash(hash, this.waterfallSessionId);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.city);
        // writeList stores the count and each element's type tag; because it comes second, the
        // Parcel constructor must read the list right after city.
        parcel.writeList(this.crossPostLocations);
        parcel.writeString(this.jobId);
        parcel.writeString(this.jobTitle);
        parcel.writeString(this.photoUri);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.waterfallSessionId);
    }
}
