/*
 * Collects where a post is placed: a tagged check-in place or a text-only place, whether it is a
 * check-in, flags for a removed and a dismissed place attachment, and the places and ids from a
 * lightweight place picker. Instances come from JSON, from a ComposerLocationBuilder, or from a
 * Parcel, and each path stores the place list as an immutable list. isSet tells whether any place
 * was chosen and getPlaceId turns the tagged place's id into a number. The parcel code stores
 * booleans as ints and uses one fixed field order for both writing and reading.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.CheckinPlace;
import app.livingroom.ComposerLocationBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class ComposerLocationInfo implements Parcelable {

    public static final Parcelable.Creator<ComposerLocationInfo> CREATOR = new Parcelable.Creator<ComposerLocationInfo>() {
        @Override
        public ComposerLocationInfo createFromParcel(Parcel parcel) {
            return new ComposerLocationInfo(parcel);
        }

        @Override
        public ComposerLocationInfo[] newArray(int size) {
            return new ComposerLocationInfo[size];
        }
    };

    public final boolean mIsCheckin;
    /**
     * Never null: the JSON and builder constructors store an empty immutable list when given none,
     * and the parcel constructor copies the list that writeList stored.
     */
    public final ImmutableList mLightweightPlacePickerPlaces;
    public final String mLightweightPlacePickerSearchResultsId;
    public final String mLightweightPlacePickerSessionId;
    public final boolean mPlaceAttachmentRemoved;
    public final CheckinPlace mTaggedPlace;
    public final String mTextOnlyPlace;
    public final boolean mUserDismissedAttachment;

    /**
     * Jackson maps each snake_case key to a parameter; under Jackson's defaults a missing boolean
     * key gives false and a missing string or place gives null.
     */
    @JsonCreator
    public ComposerLocationInfo(@JsonProperty("is_checkin") boolean mIsCheckin,
            @JsonProperty("lightweight_place_picker_places") List mLightweightPlacePickerPlaces,
            @JsonProperty("lightweight_place_picker_search_results_id") String mLightweightPlacePickerSearchResultsId,
            @JsonProperty("lightweight_place_picker_session_id") String mLightweightPlacePickerSessionId,
            @JsonProperty("place_attachment_removed") boolean mPlaceAttachmentRemoved,
            @JsonProperty("tagged_place") CheckinPlace mTaggedPlace,
            @JsonProperty("text_only_place") String mTextOnlyPlace,
            @JsonProperty("user_dismissed_attachment") boolean mUserDismissedAttachment) {
        this.mIsCheckin = mIsCheckin;
        // ImmutableList.copyOf throws on a null element, so a place list that contains null fails
        // construction here.
        this.mLightweightPlacePickerPlaces = mLightweightPlacePickerPlaces == null ? ImmutableList.of() : ImmutableList.copyOf(mLightweightPlacePickerPlaces);
        this.mLightweightPlacePickerSearchResultsId = mLightweightPlacePickerSearchResultsId;
        this.mLightweightPlacePickerSessionId = mLightweightPlacePickerSessionId;
        this.mPlaceAttachmentRemoved = mPlaceAttachmentRemoved;
        this.mTaggedPlace = mTaggedPlace;
        this.mTextOnlyPlace = mTextOnlyPlace;
        this.mUserDismissedAttachment = mUserDismissedAttachment;
    }

    /**
     * Follows the same rules as the JSON constructor, using the builder's shorter field names; the
     * list is copied, so later changes to the builder's list do not reach this object.
     */
    public ComposerLocationInfo(ComposerLocationBuilder builder) {
        this.mIsCheckin = builder.isCheckin;
        this.mLightweightPlacePickerPlaces = builder.placePickerPlaces == null ? ImmutableList.of() : ImmutableList.copyOf(builder.placePickerPlaces);
        this.mLightweightPlacePickerSearchResultsId = builder.placePickerSearchResultsId;
        this.mLightweightPlacePickerSessionId = builder.placePickerSessionId;
        this.mPlaceAttachmentRemoved = builder.placeAttachmentRemoved;
        this.mTaggedPlace = builder.taggedPlace;
        this.mTextOnlyPlace = builder.textOnlyPlace;
        this.mUserDismissedAttachment = builder.userDismissedAttachment;
    }

    public ComposerLocationInfo(Parcel parcel) {
        // Booleans come back as ints, with 1 read as true and anything else as false, matching the
        // 1 or 0 that writeToParcel stores.
        this.mIsCheckin = parcel.readInt() == 1;
        // readArrayList rebuilds the place list using this class's loader, and the result is
        // copied into an immutable list.
        this.mLightweightPlacePickerPlaces = ImmutableList.copyOf(parcel.readArrayList(ComposerLocationInfo.class.getClassLoader()));
        this.mLightweightPlacePickerSearchResultsId = parcel.readString();
        this.mLightweightPlacePickerSessionId = parcel.readString();
        this.mPlaceAttachmentRemoved = parcel.readInt() == 1;
        // The tagged place was written with writeValue, so it is read with readValue and cast; a
        // null place stays null.
        this.mTaggedPlace = (CheckinPlace) parcel.readValue(ComposerLocationInfo.class.getClassLoader());
        this.mTextOnlyPlace = parcel.readString();
        this.mUserDismissedAttachment = parcel.readInt() == 1;
    }

    /** True once a place is tagged or a text-only place is given. */
    public final boolean isSet() {
        return this.mTaggedPlace != null || this.mTextOnlyPlace != null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** The id of the tagged place, or -1 when no place is tagged. */
    @JsonIgnore
    public final long getPlaceId() {
        // Returns -1 early when there is no place or no id, before any parsing; an id such as
        // "12345" gives 12345L, while an id that is not a decimal number makes Long.parseLong
        // throw NumberFormatException instead of returning -1.
        return this.mTaggedPlace == null || this.mTaggedPlace.getPlaceId() == null ? -1L : Long.parseLong(this.mTaggedPlace.getPlaceId());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerLocationInfo)) {
            return false;
        }
        ComposerLocationInfo other = (ComposerLocationInfo) obj;
        // All eight fields take part, including the picker session and search-results ids, so two
        // infos that name the same place but come from different picker sessions are unequal.
        return this.mIsCheckin == other.mIsCheckin
                && ArgumentChecks.equal(this.mLightweightPlacePickerPlaces, other.mLightweightPlacePickerPlaces)
                && ArgumentChecks.equal(this.mLightweightPlacePickerSearchResultsId, other.mLightweightPlacePickerSearchResultsId)
                && ArgumentChecks.equal(this.mLightweightPlacePickerSessionId, other.mLightweightPlacePickerSessionId)
                && this.mPlaceAttachmentRemoved == other.mPlaceAttachmentRemoved
                && ArgumentChecks.equal(this.mTaggedPlace, other.mTaggedPlace)
                && ArgumentChecks.equal(this.mTextOnlyPlace, other.mTextOnlyPlace)
                && this.mUserDismissedAttachment == other.mUserDismissedAttachment;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Hashes the same eight fields as equals, in the same order, starting from 1.
        hash = ArgumentChecks.hash(hash, this.mIsCheckin);
        hash = ArgumentChecks.hash(hash, this.mLightweightPlacePickerPlaces);
        hash = ArgumentChecks.hash(hash, this.mLightweightPlacePickerSearchResultsId);
        hash = ArgumentChecks.hash(hash, this.mLightweightPlacePickerSessionId);
        hash = ArgumentChecks.hash(hash, this.mPlaceAttachmentRemoved);
        hash = ArgumentChecks.hash(hash, this.mTaggedPlace);
        hash = ArgumentChecks.hash(hash, this.mTextOnlyPlace);
        hash = ArgumentChecks.hash(hash, this.mUserDismissedAttachment);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out in declaration order: booleans as 1 or 0, the list with writeList and the
        // tagged place with writeValue, each matching its read in the Parcel constructor.
        parcel.writeInt(this.mIsCheckin ? 1 : 0);
        parcel.writeList(this.mLightweightPlacePickerPlaces);
        parcel.writeString(this.mLightweightPlacePickerSearchResultsId);
        parcel.writeString(this.mLightweightPlacePickerSessionId);
        parcel.writeInt(this.mPlaceAttachmentRemoved ? 1 : 0);
        parcel.writeValue(this.mTaggedPlace);
        parcel.writeString(this.mTextOnlyPlace);
        parcel.writeInt(this.mUserDismissedAttachment ? 1 : 0);
    }
}
