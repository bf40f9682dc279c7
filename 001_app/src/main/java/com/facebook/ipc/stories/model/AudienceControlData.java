/*
 * Holds the public profile of a story's owner: six strings (display name, id, name and three
 * profile addresses) and a list of page strings. Jackson fills the six strings from snake_case
 * keys. The pages list is skipped by JSON and starts empty, so only unparcelling or assignment
 * fills it. A Parcel carries all seven values in a fixed order. equals and hashCode look only at
 * the six strings, so two instances that differ only in their pages are equal.
 */
package com.facebook.ipc.stories.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.ImmutableList;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;

public final class AudienceControlData implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * newArray to size arrays of them.
     */
    public static final Parcelable.Creator<AudienceControlData> CREATOR = new Parcelable.Creator<AudienceControlData>() {
        @Override
        public AudienceControlData createFromParcel(Parcel parcel) {
            return new AudienceControlData(parcel);
        }

        @Override
        public AudienceControlData[] newArray(int size) {
            return new AudienceControlData[size];
        }
    };

    public final String displayName;
    public final String id;
    public final String name;
    public final String profilePicUri;
    public final String profileUri;
    public final String profileUrl;
    /** The pages the owner runs; no server key gives them, so the list is empty until set. */
    @JsonIgnore
    public ImmutableList<String> pages = ImmutableList.of();

    /**
     * Each JSON key maps to the field of the same meaning, for example display_name to
     * displayName. pages keeps its empty default because no key feeds it.
     */
    @JsonCreator
    public AudienceControlData(@JsonProperty("display_name") String displayName,
            @JsonProperty("id") String id,
            @JsonProperty("name") String name,
            @JsonProperty("profile_pic_uri") String profilePicUri,
            @JsonProperty("profile_uri") String profileUri,
            @JsonProperty("profile_url") String profileUrl) {
        this.displayName = displayName;
        this.id = id;
        this.name = name;
        this.profilePicUri = profilePicUri;
        this.profileUri = profileUri;
        this.profileUrl = profileUrl;
    }

    /**
     * Reads the six strings and then the page list, in the exact order writeToParcel writes them.
     * Reordering either side would misassign every later field.
     */
    public AudienceControlData(Parcel parcel) {
        this.displayName = parcel.readString();
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.profilePicUri = parcel.readString();
        this.profileUri = parcel.readString();
        this.profileUrl = parcel.readString();
        // createStringArrayList gives null when a null list was written. That case becomes an
        // empty list, so pages is never null once this constructor finishes. Otherwise the list is
        // copied into an ImmutableList.
        ArrayList<String> pageList = parcel.createStringArrayList();
        this.pages = pageList == null ? ImmutableList.<String>of() : ImmutableList.copyOf(pageList);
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
        if (!(obj instanceof AudienceControlData)) {
            return false;
        }
        AudienceControlData other = (AudienceControlData) obj;
        // Only the six strings are compared; pages is left out. This matches hashCode, which also
        // skips pages.
        return ArgumentChecks.equal(this.displayName, other.displayName)
                && ArgumentChecks.equal(this.id, other.id)
                && ArgumentChecks.equal(this.name, other.name)
                && ArgumentChecks.equal(this.profilePicUri, other.profilePicUri)
                && ArgumentChecks.equal(this.profileUri, other.profileUri)
                && ArgumentChecks.equal(this.profileUrl, other.profileUrl);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds the six strings in through ArgumentChecks.hash, in the same order
        // as equals.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.displayName);
        hash = ArgumentChecks.hash(hash, this.id);
        hash = ArgumentChecks.hash(hash, this.name);
        hash = ArgumentChecks.hash(hash, this.profilePicUri);
        hash = ArgumentChecks.hash(hash, this.profileUri);
        hash = ArgumentChecks.hash(hash, this.profileUrl);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.displayName);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.profilePicUri);
        parcel.writeString(this.profileUri);
        parcel.writeString(this.profileUrl);
        // The page list goes last, after the six strings, where the Parcel constructor reads it.
        parcel.writeStringList(this.pages);
    }
}
