/*
 * Keeps a page target as an immutable record, plus three mutable fields that callers set after
 * construction. Records come from a ComposerPageTargetDataBuilder: A00 hands out an empty builder,
 * and A01 fills one from an existing record so a caller can change a few fields and pass the
 * builder to the builder constructor for a new record. The parcel constructor reads every final
 * field in the exact order writeToParcel writes them, with booleans crossing as the ints 1 and 0.
 * supportsDrafts, supportsLocalDevPlatform and shareSheetConfigs are left out of A01, the builder
 * constructor, equals, hashCode and both parcel methods, so copies, parcels and comparisons all
 * drop them.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerPageRestrictions;
import app.livingroom.ComposerPageTargetDataBuilder;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** What the composer knows about the page it posts as or to: its id, name and picture, its call to action and what the page allows. */
public final class ComposerPageTargetData implements Parcelable {

    /**
     * Lets Android rebuild a record from a parcel; createFromParcel hands the parcel to the parcel
     * constructor, which must already be positioned at pageId.
     */
    public static final Parcelable.Creator<ComposerPageTargetData> CREATOR = new Parcelable.Creator<ComposerPageTargetData>() {
        @Override
        public ComposerPageTargetData createFromParcel(Parcel parcel) {
            return new ComposerPageTargetData(parcel);
        }

        @Override
        public ComposerPageTargetData[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new ComposerPageTargetData[size];
        }
    };

    public final String pageId;
    public final String pageName;
    public final String pageProfilePicUrl;
    /**
     * Crosses the parcel through writeValue and readValue, so a null call to action is kept as
     * null, and equality compares it through ArgumentChecks.equal.
     */
    public final ComposerCallToAction callToAction;
    public final String pagePhoneNumber;
    /**
     * A plain int: written with writeInt, compared with == and hashed through the long overload of
     * ArgumentChecks.hash.
     */
    public final int reviewCountAtFive;
    public final String primaryCategory;
    /**
     * Raw-typed, and never null after either constructor: the builder path turns null into an
     * empty list, and the parcel path always builds a list.
     */
    public final ImmutableList relatedItems;
    public final String pageImageUri;
    /**
     * May be null; writeValue and readValue carry a null location across the parcel unchanged.
     */
    public final ComposerLocation location;
    /**
     * Each boolean field from here on is parcelled as an int, 1 for true and 0 for false, and is
     * compared with == in equals.
     */
    public final boolean photosEnabled;
    public final boolean videosEnabled;
    public final boolean linksEnabled;
    public final boolean mentionsEnabled;
    public final boolean tagsEnabled;
    public final boolean checkinEnabled;
    public final boolean eventsEnabled;
    public final boolean canPost;
    public final boolean isVerified;
    public final boolean stickyCta;
    public final boolean isPageProfile;
    public final boolean canViewerPost;
    public final boolean canViewerBoost;
    public final boolean isViewerAdmin;
    public final boolean hasLinkedAccount;
    public final boolean isPostableByCurator;
    public final boolean isInstagramEligible;
    public final boolean isMultipleRowsCallToActionEnabled;
    public final boolean isPageWriteInRecommendationsEnabled;
    /** Whether the page keeps drafts of its posts; no builder slot sets it, and it is not kept through the parcel. */
    public boolean supportsDrafts;
    /** Whether the page offers the local dev platform sprout; false until set. */
    public boolean supportsLocalDevPlatform;
    /** The page's share sheet settings (ComposerPageShareSheetConfig), one per destination; none until set, not kept through the parcel. */
    public ImmutableList shareSheetConfigs = ImmutableList.of();
    /**
     * These flags sit after isPageWriteInRecommendationsEnabled in the parcel and in equals; the
     * mutable fields declared just above have no slot there.
     */
    public final boolean isWaveWriteEnabled;
    public final boolean hasServiceItems;
    public final boolean isCommunityFeatureEnabled;
    public final boolean canPostReview;
    public final boolean hasReviewTip;
    public final boolean canCrossPost;
    /** The kind of the page's call to action, as its sticky call to action is logged; 0 until a builder sets it. */
    public final int ctaType;
    public final boolean isBusinessEventsEnabled;
    public final boolean livingRoomEnabled;
    public final boolean audienceEnabled;
    public final boolean audienceEnabledWithGate;
    /** What the page keeps the composer from offering, or null when nothing is restricted. */
    public final ComposerPageRestrictions restrictions;
    public final boolean pageFeatureEnabled;
    public final boolean jobOpeningEnabled;
    /** Whether the page can be the target the composer posts to. */
    public final boolean pageTargetEnabled;
    /** The page's third-party bookings app, or null. */
    public final ComposerGetBookingsThirdPartyData bookingsData;
    /** The local alert a post to the page goes out as, or null for a plain post. */
    public final ComposerLocalAlertData A08;
    /** Where the page's call-to-action leads, as shown under it, or null. */
    public final String callToActionDestination;
    /** The destination shown instead for call-to-action types that name another one, or null. */
    public final String alternateDestination;

    /** A fresh builder, every field unset. */
    public static ComposerPageTargetDataBuilder A00() {
        // Fill the builder, then pass it to the builder constructor to get a record. Each field
        // comes through as the builder holds it, except relatedItems, where null becomes an empty
        // list.
        return new ComposerPageTargetDataBuilder();
    }

    /** A builder holding every field of data, to change some and build a new one. */
    public static ComposerPageTargetDataBuilder A01(ComposerPageTargetData data) {
        // Copies each field the builder has a slot for, sharing references such as relatedItems,
        // location and restrictions instead of copying them. supportsDrafts,
        // supportsLocalDevPlatform and shareSheetConfigs have no slot, so a record rebuilt from
        // this builder has them false, false and empty, whatever data held.
        ComposerPageTargetDataBuilder builder = new ComposerPageTargetDataBuilder();
        builder.pageId = data.pageId;
        builder.pageName = data.pageName;
        builder.pageProfilePicUrl = data.pageProfilePicUrl;
        builder.callToAction = data.callToAction;
        builder.pagePhoneNumber = data.pagePhoneNumber;
        builder.reviewCountAtFive = data.reviewCountAtFive;
        builder.primaryCategory = data.primaryCategory;
        builder.relatedItems = data.relatedItems;
        builder.pageImageUri = data.pageImageUri;
        builder.location = data.location;
        builder.photosEnabled = data.photosEnabled;
        builder.videosEnabled = data.videosEnabled;
        builder.linksEnabled = data.linksEnabled;
        builder.mentionsEnabled = data.mentionsEnabled;
        builder.tagsEnabled = data.tagsEnabled;
        builder.checkinEnabled = data.checkinEnabled;
        builder.eventsEnabled = data.eventsEnabled;
        builder.canPost = data.canPost;
        builder.isVerified = data.isVerified;
        builder.stickyCta = data.stickyCta;
        builder.isPageProfile = data.isPageProfile;
        builder.canViewerPost = data.canViewerPost;
        builder.canViewerBoost = data.canViewerBoost;
        builder.isViewerAdmin = data.isViewerAdmin;
        builder.hasLinkedAccount = data.hasLinkedAccount;
        builder.isPostableByCurator = data.isPostableByCurator;
        builder.isInstagramEligible = data.isInstagramEligible;
        builder.isMultipleRowsCallToActionEnabled = data.isMultipleRowsCallToActionEnabled;
        builder.isPageWriteInRecommendationsEnabled = data.isPageWriteInRecommendationsEnabled;
        builder.isWaveWriteEnabled = data.isWaveWriteEnabled;
        builder.hasServiceItems = data.hasServiceItems;
        builder.isCommunityFeatureEnabled = data.isCommunityFeatureEnabled;
        builder.canPostReview = data.canPostReview;
        builder.hasReviewTip = data.hasReviewTip;
        builder.canCrossPost = data.canCrossPost;
        builder.ctaType = data.ctaType;
        builder.isBusinessEventsEnabled = data.isBusinessEventsEnabled;
        builder.livingRoomEnabled = data.livingRoomEnabled;
        builder.audienceEnabled = data.audienceEnabled;
        builder.audienceEnabledWithGate = data.audienceEnabledWithGate;
        builder.restrictions = data.restrictions;
        builder.pageFeatureEnabled = data.pageFeatureEnabled;
        builder.jobOpeningEnabled = data.jobOpeningEnabled;
        builder.pageTargetEnabled = data.pageTargetEnabled;
        // The builder slot names differ here: getBookingsThirdPartyData maps to bookingsData, and
        // localAlertData maps to A08. A new field needs a line in this method, in the builder
        // constructor, in both parcel methods, in equals and in hashCode, or it is silently lost
        // on copy, parcel or comparison.
        builder.getBookingsThirdPartyData = data.bookingsData;
        builder.localAlertData = data.A08;
        builder.callToActionDestination = data.callToActionDestination;
        builder.alternateDestination = data.alternateDestination;
        return builder;
    }

    /**
     * Copies every builder slot as it is. relatedItems is the only field given a fallback, so any
     * other object field may be null in the record.
     */
    public ComposerPageTargetData(ComposerPageTargetDataBuilder builder) {
        this.pageId = builder.pageId;
        this.pageName = builder.pageName;
        this.pageProfilePicUrl = builder.pageProfilePicUrl;
        this.callToAction = builder.callToAction;
        this.pagePhoneNumber = builder.pagePhoneNumber;
        this.reviewCountAtFive = builder.reviewCountAtFive;
        this.primaryCategory = builder.primaryCategory;
        // For example, a builder that never set relatedItems yields ImmutableList.of(), so later
        // writeList and equals calls always get a list.
        this.relatedItems = builder.relatedItems == null ? ImmutableList.of() : builder.relatedItems;
        this.pageImageUri = builder.pageImageUri;
        this.location = builder.location;
        this.photosEnabled = builder.photosEnabled;
        this.videosEnabled = builder.videosEnabled;
        this.linksEnabled = builder.linksEnabled;
        this.mentionsEnabled = builder.mentionsEnabled;
        this.tagsEnabled = builder.tagsEnabled;
        this.checkinEnabled = builder.checkinEnabled;
        this.eventsEnabled = builder.eventsEnabled;
        this.canPost = builder.canPost;
        this.isVerified = builder.isVerified;
        this.stickyCta = builder.stickyCta;
        this.isPageProfile = builder.isPageProfile;
        this.canViewerPost = builder.canViewerPost;
        this.canViewerBoost = builder.canViewerBoost;
        this.isViewerAdmin = builder.isViewerAdmin;
        this.hasLinkedAccount = builder.hasLinkedAccount;
        this.isPostableByCurator = builder.isPostableByCurator;
        this.isInstagramEligible = builder.isInstagramEligible;
        this.isMultipleRowsCallToActionEnabled = builder.isMultipleRowsCallToActionEnabled;
        this.isPageWriteInRecommendationsEnabled = builder.isPageWriteInRecommendationsEnabled;
        this.isWaveWriteEnabled = builder.isWaveWriteEnabled;
        this.hasServiceItems = builder.hasServiceItems;
        this.isCommunityFeatureEnabled = builder.isCommunityFeatureEnabled;
        this.canPostReview = builder.canPostReview;
        this.hasReviewTip = builder.hasReviewTip;
        this.canCrossPost = builder.canCrossPost;
        this.ctaType = builder.ctaType;
        this.isBusinessEventsEnabled = builder.isBusinessEventsEnabled;
        this.livingRoomEnabled = builder.livingRoomEnabled;
        this.audienceEnabled = builder.audienceEnabled;
        this.audienceEnabledWithGate = builder.audienceEnabledWithGate;
        this.restrictions = builder.restrictions;
        this.pageFeatureEnabled = builder.pageFeatureEnabled;
        this.jobOpeningEnabled = builder.jobOpeningEnabled;
        this.pageTargetEnabled = builder.pageTargetEnabled;
        this.bookingsData = builder.getBookingsThirdPartyData;
        this.A08 = builder.localAlertData;
        this.callToActionDestination = builder.callToActionDestination;
        // The last field set; the three mutable fields keep their declared defaults.
        this.alternateDestination = builder.alternateDestination;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Moving or adding a read without
     * the matching write shifts every later field onto the wrong data; for example, a missing
     * readInt would make each later flag read its neighbour's value.
     */
    public ComposerPageTargetData(Parcel parcel) {
        this.pageId = parcel.readString();
        this.pageName = parcel.readString();
        this.pageProfilePicUrl = parcel.readString();
        // readValue uses this class's loader to find the parcelled class; the same holds for
        // location, restrictions, bookingsData and A08 below.
        this.callToAction = (ComposerCallToAction) parcel.readValue(ComposerPageTargetData.class.getClassLoader());
        this.pagePhoneNumber = parcel.readString();
        this.reviewCountAtFive = parcel.readInt();
        this.primaryCategory = parcel.readString();
        // The list is read into a fresh ArrayList and then copied to an ImmutableList, which
        // throws if any element is null.
        ArrayList relatedItemsValues = new ArrayList();
        parcel.readList(relatedItemsValues, ComposerPageTargetData.class.getClassLoader());
        this.relatedItems = ImmutableList.copyOf(relatedItemsValues);
        this.pageImageUri = parcel.readString();
        this.location = (ComposerLocation) parcel.readValue(ComposerPageTargetData.class.getClassLoader());
        // Only an int of exactly 1 reads as true. Because writeToParcel writes only 1 or 0, a
        // written true comes back true; for example, 1 for photosEnabled and 0 for videosEnabled
        // give true and false.
        this.photosEnabled = parcel.readInt() == 1;
        this.videosEnabled = parcel.readInt() == 1;
        this.linksEnabled = parcel.readInt() == 1;
        this.mentionsEnabled = parcel.readInt() == 1;
        this.tagsEnabled = parcel.readInt() == 1;
        this.checkinEnabled = parcel.readInt() == 1;
        this.eventsEnabled = parcel.readInt() == 1;
        this.canPost = parcel.readInt() == 1;
        this.isVerified = parcel.readInt() == 1;
        this.stickyCta = parcel.readInt() == 1;
        this.isPageProfile = parcel.readInt() == 1;
        this.canViewerPost = parcel.readInt() == 1;
        this.canViewerBoost = parcel.readInt() == 1;
        this.isViewerAdmin = parcel.readInt() == 1;
        this.hasLinkedAccount = parcel.readInt() == 1;
        this.isPostableByCurator = parcel.readInt() == 1;
        this.isInstagramEligible = parcel.readInt() == 1;
        this.isMultipleRowsCallToActionEnabled = parcel.readInt() == 1;
        this.isPageWriteInRecommendationsEnabled = parcel.readInt() == 1;
        this.isWaveWriteEnabled = parcel.readInt() == 1;
        this.hasServiceItems = parcel.readInt() == 1;
        this.isCommunityFeatureEnabled = parcel.readInt() == 1;
        this.canPostReview = parcel.readInt() == 1;
        this.hasReviewTip = parcel.readInt() == 1;
        this.canCrossPost = parcel.readInt() == 1;
        // ctaType sits among the flags but is a plain int, so it is read as it stands, without the
        // == 1 test.
        this.ctaType = parcel.readInt();
        this.isBusinessEventsEnabled = parcel.readInt() == 1;
        this.livingRoomEnabled = parcel.readInt() == 1;
        this.audienceEnabled = parcel.readInt() == 1;
        this.audienceEnabledWithGate = parcel.readInt() == 1;
        // A null restrictions written by writeValue reads back as null.
        this.restrictions = (ComposerPageRestrictions) parcel.readValue(ComposerPageTargetData.class.getClassLoader());
        this.pageFeatureEnabled = parcel.readInt() == 1;
        this.jobOpeningEnabled = parcel.readInt() == 1;
        this.pageTargetEnabled = parcel.readInt() == 1;
        this.bookingsData = (ComposerGetBookingsThirdPartyData) parcel.readValue(ComposerPageTargetData.class.getClassLoader());
        this.A08 = (ComposerLocalAlertData) parcel.readValue(ComposerPageTargetData.class.getClassLoader());
        this.callToActionDestination = parcel.readString();
        // The last read, matching the last write, alternateDestination.
        this.alternateDestination = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // 0 declares no file descriptors among the parcelled contents.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal without any field check.
        if (this == obj) {
            return true;
        }
        // Anything not of this type is unequal, null included.
        if (!(obj instanceof ComposerPageTargetData)) {
            return false;
        }
        ComposerPageTargetData other = (ComposerPageTargetData) obj;
        // Compares each final field: ints and flags with ==, objects through ArgumentChecks.equal.
        // The three mutable fields play no part, so records that differ only in them are equal.
        return ArgumentChecks.equal(this.pageId, other.pageId)
                && ArgumentChecks.equal(this.pageName, other.pageName)
                && ArgumentChecks.equal(this.pageProfilePicUrl, other.pageProfilePicUrl)
                && ArgumentChecks.equal(this.callToAction, other.callToAction)
                && ArgumentChecks.equal(this.pagePhoneNumber, other.pagePhoneNumber)
                && this.reviewCountAtFive == other.reviewCountAtFive
                && ArgumentChecks.equal(this.primaryCategory, other.primaryCategory)
                && ArgumentChecks.equal(this.relatedItems, other.relatedItems)
                && ArgumentChecks.equal(this.pageImageUri, other.pageImageUri)
                && ArgumentChecks.equal(this.location, other.location)
                && this.photosEnabled == other.photosEnabled
                && this.videosEnabled == other.videosEnabled
                && this.linksEnabled == other.linksEnabled
                && this.mentionsEnabled == other.mentionsEnabled
                && this.tagsEnabled == other.tagsEnabled
                && this.checkinEnabled == other.checkinEnabled
                && this.eventsEnabled == other.eventsEnabled
                && this.canPost == other.canPost
                && this.isVerified == other.isVerified
                && this.stickyCta == other.stickyCta
                && this.isPageProfile == other.isPageProfile
                && this.canViewerPost == other.canViewerPost
                && this.canViewerBoost == other.canViewerBoost
                && this.isViewerAdmin == other.isViewerAdmin
                && this.hasLinkedAccount == other.hasLinkedAccount
                && this.isPostableByCurator == other.isPostableByCurator
                && this.isInstagramEligible == other.isInstagramEligible
                && this.isMultipleRowsCallToActionEnabled == other.isMultipleRowsCallToActionEnabled
                && this.isPageWriteInRecommendationsEnabled == other.isPageWriteInRecommendationsEnabled
                && this.isWaveWriteEnabled == other.isWaveWriteEnabled
                && this.hasServiceItems == other.hasServiceItems
                && this.isCommunityFeatureEnabled == other.isCommunityFeatureEnabled
                && this.canPostReview == other.canPostReview
                && this.hasReviewTip == other.hasReviewTip
                && this.canCrossPost == other.canCrossPost
                && this.ctaType == other.ctaType
                && this.isBusinessEventsEnabled == other.isBusinessEventsEnabled
                && this.livingRoomEnabled == other.livingRoomEnabled
                && this.audienceEnabled == other.audienceEnabled
                && this.audienceEnabledWithGate == other.audienceEnabledWithGate
                && ArgumentChecks.equal(this.restrictions, other.restrictions)
                && this.pageFeatureEnabled == other.pageFeatureEnabled
                && this.jobOpeningEnabled == other.jobOpeningEnabled
                && this.pageTargetEnabled == other.pageTargetEnabled
                && ArgumentChecks.equal(this.bookingsData, other.bookingsData)
                && ArgumentChecks.equal(this.A08, other.A08)
                && ArgumentChecks.equal(this.callToActionDestination, other.callToActionDestination)
                && ArgumentChecks.equal(this.alternateDestination, other.alternateDestination);
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals, in the same order, from a seed of 1, so equal records
        // hash alike. The mutable fields are left out, so changing them after the record is placed
        // in a hashed collection does not move it.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.pageId);
        hash = ArgumentChecks.hash(hash, this.pageName);
        hash = ArgumentChecks.hash(hash, this.pageProfilePicUrl);
        hash = ArgumentChecks.hash(hash, this.callToAction);
        hash = ArgumentChecks.hash(hash, this.pagePhoneNumber);
        // The cast sends reviewCountAtFive through the long overload, while ctaType below goes
        // through the int overload.
        hash = ArgumentChecks.hash(hash, (long) this.reviewCountAtFive);
        hash = ArgumentChecks.hash(hash, this.primaryCategory);
        hash = ArgumentChecks.hash(hash, this.relatedItems);
        hash = ArgumentChecks.hash(hash, this.pageImageUri);
        hash = ArgumentChecks.hash(hash, this.location);
        hash = ArgumentChecks.hash(hash, this.photosEnabled);
        hash = ArgumentChecks.hash(hash, this.videosEnabled);
        hash = ArgumentChecks.hash(hash, this.linksEnabled);
        hash = ArgumentChecks.hash(hash, this.mentionsEnabled);
        hash = ArgumentChecks.hash(hash, this.tagsEnabled);
        hash = ArgumentChecks.hash(hash, this.checkinEnabled);
        hash = ArgumentChecks.hash(hash, this.eventsEnabled);
        hash = ArgumentChecks.hash(hash, this.canPost);
        hash = ArgumentChecks.hash(hash, this.isVerified);
        hash = ArgumentChecks.hash(hash, this.stickyCta);
        hash = ArgumentChecks.hash(hash, this.isPageProfile);
        hash = ArgumentChecks.hash(hash, this.canViewerPost);
        hash = ArgumentChecks.hash(hash, this.canViewerBoost);
        hash = ArgumentChecks.hash(hash, this.isViewerAdmin);
        hash = ArgumentChecks.hash(hash, this.hasLinkedAccount);
        hash = ArgumentChecks.hash(hash, this.isPostableByCurator);
        hash = ArgumentChecks.hash(hash, this.isInstagramEligible);
        hash = ArgumentChecks.hash(hash, this.isMultipleRowsCallToActionEnabled);
        hash = ArgumentChecks.hash(hash, this.isPageWriteInRecommendationsEnabled);
        hash = ArgumentChecks.hash(hash, this.isWaveWriteEnabled);
        hash = ArgumentChecks.hash(hash, this.hasServiceItems);
        hash = ArgumentChecks.hash(hash, this.isCommunityFeatureEnabled);
        hash = ArgumentChecks.hash(hash, this.canPostReview);
        hash = ArgumentChecks.hash(hash, this.hasReviewTip);
        hash = ArgumentChecks.hash(hash, this.canCrossPost);
        // Passed as an int, unlike reviewCountAtFive above.
        hash = ArgumentChecks.hash(hash, this.ctaType);
        hash = ArgumentChecks.hash(hash, this.isBusinessEventsEnabled);
        hash = ArgumentChecks.hash(hash, this.livingRoomEnabled);
        hash = ArgumentChecks.hash(hash, this.audienceEnabled);
        hash = ArgumentChecks.hash(hash, this.audienceEnabledWithGate);
        hash = ArgumentChecks.hash(hash, this.restrictions);
        hash = ArgumentChecks.hash(hash, this.pageFeatureEnabled);
        hash = ArgumentChecks.hash(hash, this.jobOpeningEnabled);
        hash = ArgumentChecks.hash(hash, this.pageTargetEnabled);
        hash = ArgumentChecks.hash(hash, this.bookingsData);
        hash = ArgumentChecks.hash(hash, this.A08);
        hash = ArgumentChecks.hash(hash, this.callToActionDestination);
        hash = ArgumentChecks.hash(hash, this.alternateDestination);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is the contract the parcel constructor reads by. Strings go out with
        // writeString, nested objects with writeValue, and the list with writeList.
        parcel.writeString(this.pageId);
        parcel.writeString(this.pageName);
        parcel.writeString(this.pageProfilePicUrl);
        parcel.writeValue(this.callToAction);
        parcel.writeString(this.pagePhoneNumber);
        parcel.writeInt(this.reviewCountAtFive);
        parcel.writeString(this.primaryCategory);
        // Each element goes out through Parcel.writeValue, so every related item must be a type
        // that Parcel can write.
        parcel.writeList(this.relatedItems);
        parcel.writeString(this.pageImageUri);
        parcel.writeValue(this.location);
        // Flags go out as 1 or 0 to meet the readInt() == 1 test on the reading side.
        parcel.writeInt(this.photosEnabled ? 1 : 0);
        parcel.writeInt(this.videosEnabled ? 1 : 0);
        parcel.writeInt(this.linksEnabled ? 1 : 0);
        parcel.writeInt(this.mentionsEnabled ? 1 : 0);
        parcel.writeInt(this.tagsEnabled ? 1 : 0);
        parcel.writeInt(this.checkinEnabled ? 1 : 0);
        parcel.writeInt(this.eventsEnabled ? 1 : 0);
        parcel.writeInt(this.canPost ? 1 : 0);
        parcel.writeInt(this.isVerified ? 1 : 0);
        parcel.writeInt(this.stickyCta ? 1 : 0);
        parcel.writeInt(this.isPageProfile ? 1 : 0);
        parcel.writeInt(this.canViewerPost ? 1 : 0);
        parcel.writeInt(this.canViewerBoost ? 1 : 0);
        parcel.writeInt(this.isViewerAdmin ? 1 : 0);
        parcel.writeInt(this.hasLinkedAccount ? 1 : 0);
        parcel.writeInt(this.isPostableByCurator ? 1 : 0);
        parcel.writeInt(this.isInstagramEligible ? 1 : 0);
        parcel.writeInt(this.isMultipleRowsCallToActionEnabled ? 1 : 0);
        parcel.writeInt(this.isPageWriteInRecommendationsEnabled ? 1 : 0);
        parcel.writeInt(this.isWaveWriteEnabled ? 1 : 0);
        parcel.writeInt(this.hasServiceItems ? 1 : 0);
        parcel.writeInt(this.isCommunityFeatureEnabled ? 1 : 0);
        parcel.writeInt(this.canPostReview ? 1 : 0);
        parcel.writeInt(this.hasReviewTip ? 1 : 0);
        parcel.writeInt(this.canCrossPost ? 1 : 0);
        // ctaType is written raw, not as a 1 or 0 flag.
        parcel.writeInt(this.ctaType);
        parcel.writeInt(this.isBusinessEventsEnabled ? 1 : 0);
        parcel.writeInt(this.livingRoomEnabled ? 1 : 0);
        parcel.writeInt(this.audienceEnabled ? 1 : 0);
        parcel.writeInt(this.audienceEnabledWithGate ? 1 : 0);
        // Nested objects such as restrictions go out through writeValue, which also writes null.
        parcel.writeValue(this.restrictions);
        parcel.writeInt(this.pageFeatureEnabled ? 1 : 0);
        parcel.writeInt(this.jobOpeningEnabled ? 1 : 0);
        parcel.writeInt(this.pageTargetEnabled ? 1 : 0);
        parcel.writeValue(this.bookingsData);
        // A08 follows bookingsData here, and the read order keeps the same pair in the same
        // places.
        parcel.writeValue(this.A08);
        parcel.writeString(this.callToActionDestination);
        parcel.writeString(this.alternateDestination);
    }
}
