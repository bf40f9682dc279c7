/*
 * Holds a goodwill post being composed and carries it across a parcel. The field constructor and
 * the Parcel constructor fill the same eight strings and tagged users, and writeToParcel writes
 * them in the order the Parcel constructor reads them. Every constructor leaves selectedPhotos
 * empty.
 */
package com.facebook.goodwill.composer;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.model.ComposerTaggedUser;

import java.util.ArrayList;
import java.util.List;

/**
 * A goodwill (throwback) post being composed: the campaign it is for, its texts, the friends it
 * tags and the photos picked for it, in the order they show.
 */
public final class GoodwillComposerEvent implements Parcelable {
    public static final Parcelable.Creator<GoodwillComposerEvent> CREATOR = new Parcelable.Creator<GoodwillComposerEvent>() {
        @Override
        public GoodwillComposerEvent createFromParcel(Parcel parcel) {
            return new GoodwillComposerEvent(parcel);
        }

        @Override
        public GoodwillComposerEvent[] newArray(int size) {
            return new GoodwillComposerEvent[size];
        }
    };

    /**
     * Final and created empty, so callers add photos to this list rather than replacing it.
     */
    public final List<GoodwillComposerEvent$GoodwillPhoto> selectedPhotos = new ArrayList<>();
    public String campaignId;
    public String campaignTitle;
    public String mediaTitle;
    public String defaultTitle;
    public String photosStepTitle;
    public String photosStepHint;
    /** The campaign class: GoodwillCampaign, GoodwillFriendversaryCampaign or GoodwillAnniversaryCampaign. */
    public String campaignType;
    public String source;
    public List<ComposerTaggedUser> taggedUsers = new ArrayList<>();

    /**
     * Leaves every string null and both lists empty; writeString accepts the nulls and readString
     * gives them back as null.
     */
    public GoodwillComposerEvent() {
    }

    public GoodwillComposerEvent(String campaignId, String campaignTitle, String mediaTitle, String defaultTitle, String photosStepTitle, String photosStepHint, String campaignType, String source, List<ComposerTaggedUser> taggedUsers) {
        this.campaignId = campaignId;
        this.campaignTitle = campaignTitle;
        this.mediaTitle = mediaTitle;
        this.defaultTitle = defaultTitle;
        this.photosStepTitle = photosStepTitle;
        this.photosStepHint = photosStepHint;
        this.campaignType = campaignType;
        this.source = source;
        // Copies the list so later changes to the caller's list don't reach the event; a null list
        // throws from the ArrayList constructor.
        this.taggedUsers = new ArrayList<>(taggedUsers);
    }

    /** Photos are not written to a parcel, so an event read back from one has none picked. */
    public GoodwillComposerEvent(Parcel parcel) {
        this.campaignId = parcel.readString();
        this.campaignTitle = parcel.readString();
        this.mediaTitle = parcel.readString();
        this.defaultTitle = parcel.readString();
        this.photosStepTitle = parcel.readString();
        this.photosStepHint = parcel.readString();
        this.campaignType = parcel.readString();
        this.source = parcel.readString();
        // Reads into the empty list made at the field, so it ends holding exactly the users that
        // were parceled.
        parcel.readTypedList(this.taggedUsers, ComposerTaggedUser.CREATOR);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field: eight strings, then
        // the tagged users. Moving or adding one in only one place shifts every later read and
        // scrambles the fields.
        dest.writeString(this.campaignId);
        dest.writeString(this.campaignTitle);
        dest.writeString(this.mediaTitle);
        dest.writeString(this.defaultTitle);
        dest.writeString(this.photosStepTitle);
        dest.writeString(this.photosStepHint);
        dest.writeString(this.campaignType);
        dest.writeString(this.source);
        dest.writeTypedList(this.taggedUsers);
    }
}
