/*
 * Holds the page's values as public mutable fields, which callers set directly or through chained
 * setters; build() then passes the builder itself to the ComposerPageTargetData constructor.
 * Several setters write one field under different names: setPageName, setTargetName and setName
 * all set pageName, and setPageProfilePicture, setProfilePicture and setProfilePicUrl all set
 * pageProfilePicUrl. No field is given an initial value here, so booleans start false, ints start
 * at 0 and references start null.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerGetBookingsThirdPartyData;
import com.facebook.ipc.composer.model.ComposerLocalAlertData;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.MusicStickerEligibility;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.google.common.collect.ImmutableList;

/**
 * Builds what the composer knows about the page it posts as or to: its id, name and picture, its
 * call to action, and which kinds of post and feature the page allows.
 */
public class ComposerPageTargetDataBuilder {
    public String pageId;
    public String pageName;
    public String pageProfilePicUrl;
    public ComposerCallToAction callToAction;
    public Object pageProperties;
    /**
     * Kept apart from musicStickerEligibility; no setter in this class writes either one, so each
     * must be assigned directly.
     */
    public MusicStickerEligibility musicEligibility;
    public MusicStickerEligibility musicStickerEligibility;
    public String pagePhoneNumber;
    public int reviewCountAtFive;
    public String primaryCategory;
    public ImmutableList relatedItems;
    public String pageImageUri;
    public ComposerLocation location;
    public ComposerGetBookingsThirdPartyData getBookingsThirdPartyData;
    public ComposerLocalAlertData localAlertData;
    public String callToActionDestination;
    public String alternateDestination;
    public boolean photosEnabled;
    public boolean videosEnabled;
    public boolean linksEnabled;
    public boolean mentionsEnabled;
    public boolean tagsEnabled;
    public boolean checkinEnabled;
    public boolean eventsEnabled;
    public boolean canPost;
    public boolean isVerified;
    public boolean stickyCta;
    public boolean isPageProfile;
    public boolean canViewerPost;
    public boolean canViewerBoost;
    public boolean isViewerAdmin;
    public boolean hasLinkedAccount;
    public boolean isPostableByCurator;
    public boolean isInstagramEligible;
    public boolean isMultipleRowsCallToActionEnabled;
    public boolean isPageWriteInRecommendationsEnabled;
    public boolean isWaveWriteEnabled;
    public boolean hasServiceItems;
    public boolean isCommunityFeatureEnabled;
    public boolean canPostReview;
    public boolean hasReviewTip;
    public boolean canCrossPost;
    public int ctaType;
    public boolean isBusinessEventsEnabled;
    public boolean livingRoomEnabled;
    public boolean audienceEnabled;
    public boolean audienceEnabledWithGate;
    public ComposerPageRestrictions restrictions;
    public boolean pageFeatureEnabled;
    public boolean jobOpeningEnabled;
    public boolean pageTargetEnabled;

    public ComposerPageTargetDataBuilder setPageId(String value) {
        this.pageId = value;
        return this;
    }

    public ComposerPageTargetDataBuilder setPageName(String value) {
        this.pageName = value;
        return this;
    }

    /**
     * Writes the same field as setPageName and setName, so the last of these calls wins:
     * setPageName("A").setName("B") leaves pageName "B".
     */
    public ComposerPageTargetDataBuilder setTargetName(String value) {
        this.pageName = value;
        return this;
    }

    public ComposerPageTargetDataBuilder setName(String value) {
        this.pageName = value;
        return this;
    }

    public ComposerPageTargetDataBuilder setPageProfilePicture(String value) {
        this.pageProfilePicUrl = value;
        return this;
    }

    /**
     * Writes the same field as setPageProfilePicture and setProfilePicUrl; whichever of them runs
     * last decides the picture.
     */
    public ComposerPageTargetDataBuilder setProfilePicture(String value) {
        this.pageProfilePicUrl = value;
        return this;
    }

    public ComposerPageTargetDataBuilder setProfilePicUrl(String value) {
        this.pageProfilePicUrl = value;
        return this;
    }

    /**
     * The data is made from the fields as they stand at this call; any field never set arrives as
     * false, 0 or null.
     */
    public ComposerPageTargetData build() {
        return new ComposerPageTargetData(this);
    }
}
