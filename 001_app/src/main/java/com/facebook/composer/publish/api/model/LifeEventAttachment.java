/*
 * Holds the details of a life event attached to a post as immutable public values. Jackson builds
 * it from the snake_case JSON keys named in the annotated constructor, or the CREATOR rebuilds it
 * from a Parcel. The media list is the only collection and is held as an ImmutableList; the other
 * fields are strings and booleans. writeToParcel and the Parcel constructor share one field order,
 * and equals and hashCode both cover all sixteen fields, so a new field needs a matching line at
 * the same place in all four methods.
 */
package com.facebook.composer.publish.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class LifeEventAttachment implements Parcelable {

    /**
     * Android calls this to rebuild instances: createFromParcel defers to the Parcel constructor,
     * and newArray only allocates a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<LifeEventAttachment> CREATOR = new Parcelable.Creator<LifeEventAttachment>() {
        @Override
        public LifeEventAttachment createFromParcel(Parcel parcel) {
            return new LifeEventAttachment(parcel);
        }

        @Override
        public LifeEventAttachment[] newArray(int size) {
            return new LifeEventAttachment[size];
        }
    };

    public final String date;
    public final String description;
    public final String employerId;
    /**
     * The list has no declared element type; the Parcel path resolves elements with this class's
     * loader, so element classes must be loadable by it.
     */
    public final ImmutableList fbMediaList;
    public final boolean graduated;
    public final boolean hasFallbackPhotos;
    public final boolean hasLocationFallbackPhotos;
    public final String icon;
    public final boolean isCurrentJob;
    public final boolean isRelationshipUpdate;
    public final String schoolId;
    public final String schoolType;
    public final String startDate;
    public final boolean suppressFeedStory;
    public final String type;
    public final String typeId;

    /**
     * Jackson entry point: each parameter binds the JSON key in its annotation, so for example
     * "employer_id" fills employerId and "is_current_job" fills isCurrentJob.
     */
    @JsonCreator
    public LifeEventAttachment(@JsonProperty("date") String date,
            @JsonProperty("description") String description,
            @JsonProperty("employer_id") String employerId,
            @JsonProperty("fb_media_list") List fbMediaList,
            @JsonProperty("graduated") boolean graduated,
            @JsonProperty("has_fallback_photos") boolean hasFallbackPhotos,
            @JsonProperty("has_location_fallback_photos") boolean hasLocationFallbackPhotos,
            @JsonProperty("icon") String icon,
            @JsonProperty("is_current_job") boolean isCurrentJob,
            @JsonProperty("is_relationship_update") boolean isRelationshipUpdate,
            @JsonProperty("school_id") String schoolId,
            @JsonProperty("school_type") String schoolType,
            @JsonProperty("start_date") String startDate,
            @JsonProperty("suppress_feed_story") boolean suppressFeedStory,
            @JsonProperty("type") String type,
            @JsonProperty("type_id") String typeId) {
        this.date = date;
        this.description = description;
        this.employerId = employerId;
        // A null or absent media list becomes ImmutableList.of(), so this field is never null on
        // the JSON path; a non-null list is copied, and Guava's copyOf throws NullPointerException
        // if it holds a null element.
        this.fbMediaList = fbMediaList == null ? ImmutableList.of() : ImmutableList.copyOf(fbMediaList);
        this.graduated = graduated;
        this.hasFallbackPhotos = hasFallbackPhotos;
        this.hasLocationFallbackPhotos = hasLocationFallbackPhotos;
        this.icon = icon;
        this.isCurrentJob = isCurrentJob;
        this.isRelationshipUpdate = isRelationshipUpdate;
        this.schoolId = schoolId;
        this.schoolType = schoolType;
        this.startDate = startDate;
        this.suppressFeedStory = suppressFeedStory;
        this.type = type;
        this.typeId = typeId;
    }

    /**
     * Reads fields back in exactly the order writeToParcel writes them. The stream carries no
     * names, so swapping two reads of the same type silently swaps values, for example date and
     * description.
     */
    public LifeEventAttachment(Parcel parcel) {
        this.date = parcel.readString();
        this.description = parcel.readString();
        this.employerId = parcel.readString();
        // readArrayList returns a mutable list, and copyOf freezes it into the ImmutableList the
        // field requires.
        this.fbMediaList = ImmutableList.copyOf(parcel.readArrayList(LifeEventAttachment.class.getClassLoader()));
        // Booleans travel as ints. An int of 1 reads as true, and any other value, including the 0
        // that writeToParcel writes for false, reads as false.
        this.graduated = parcel.readInt() == 1;
        this.hasFallbackPhotos = parcel.readInt() == 1;
        this.hasLocationFallbackPhotos = parcel.readInt() == 1;
        this.icon = parcel.readString();
        this.isCurrentJob = parcel.readInt() == 1;
        this.isRelationshipUpdate = parcel.readInt() == 1;
        this.schoolId = parcel.readString();
        this.schoolType = parcel.readString();
        this.startDate = parcel.readString();
        this.suppressFeedStory = parcel.readInt() == 1;
        this.type = parcel.readString();
        this.typeId = parcel.readString();
    }

    public final ImmutableList getFbMediaList() {
        return this.fbMediaList;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two attachments are equal when all sixteen fields match: object fields go through
     * ArgumentChecks.equal and booleans through ==. The instanceof test also turns a null argument
     * into false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LifeEventAttachment)) {
            return false;
        }
        LifeEventAttachment other = (LifeEventAttachment) obj;
        return ArgumentChecks.equal(this.date, other.date)
                && ArgumentChecks.equal(this.description, other.description)
                && ArgumentChecks.equal(this.employerId, other.employerId)
                && ArgumentChecks.equal(this.fbMediaList, other.fbMediaList)
                && this.graduated == other.graduated
                && this.hasFallbackPhotos == other.hasFallbackPhotos
                && this.hasLocationFallbackPhotos == other.hasLocationFallbackPhotos
                && ArgumentChecks.equal(this.icon, other.icon)
                && this.isCurrentJob == other.isCurrentJob
                && this.isRelationshipUpdate == other.isRelationshipUpdate
                && ArgumentChecks.equal(this.schoolId, other.schoolId)
                && ArgumentChecks.equal(this.schoolType, other.schoolType)
                && ArgumentChecks.equal(this.startDate, other.startDate)
                && this.suppressFeedStory == other.suppressFeedStory
                && ArgumentChecks.equal(this.type, other.type)
                && ArgumentChecks.equal(this.typeId, other.typeId);
    }

    /**
     * Folds each field into a running value seeded with 1, in the same field order that equals
     * uses.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.date);
        hash = ArgumentChecks.hash(hash, this.description);
        hash = ArgumentChecks.hash(hash, this.employerId);
        hash = ArgumentChecks.hash(hash, this.fbMediaList);
        hash = ArgumentChecks.hash(hash, this.graduated);
        hash = ArgumentChecks.hash(hash, this.hasFallbackPhotos);
        hash = ArgumentChecks.hash(hash, this.hasLocationFallbackPhotos);
        hash = ArgumentChecks.hash(hash, this.icon);
        hash = ArgumentChecks.hash(hash, this.isCurrentJob);
        hash = ArgumentChecks.hash(hash, this.isRelationshipUpdate);
        hash = ArgumentChecks.hash(hash, this.schoolId);
        hash = ArgumentChecks.hash(hash, this.schoolType);
        hash = ArgumentChecks.hash(hash, this.startDate);
        hash = ArgumentChecks.hash(hash, this.suppressFeedStory);
        hash = ArgumentChecks.hash(hash, this.type);
        hash = ArgumentChecks.hash(hash, this.typeId);
        return hash;
    }

    /**
     * Writes the sixteen fields in the order the Parcel constructor reads them. The flags argument
     * is not consulted.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.date);
        parcel.writeString(this.description);
        parcel.writeString(this.employerId);
        parcel.writeList(this.fbMediaList);
        // Each boolean is written as 1 or 0 so that the reader's == 1 test restores it.
        parcel.writeInt(this.graduated ? 1 : 0);
        parcel.writeInt(this.hasFallbackPhotos ? 1 : 0);
        parcel.writeInt(this.hasLocationFallbackPhotos ? 1 : 0);
        parcel.writeString(this.icon);
        parcel.writeInt(this.isCurrentJob ? 1 : 0);
        parcel.writeInt(this.isRelationshipUpdate ? 1 : 0);
        parcel.writeString(this.schoolId);
        parcel.writeString(this.schoolType);
        parcel.writeString(this.startDate);
        parcel.writeInt(this.suppressFeedStory ? 1 : 0);
        parcel.writeString(this.type);
        parcel.writeString(this.typeId);
    }
}
