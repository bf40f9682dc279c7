package com.facebook.ipc.composer.config;

import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerListData;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import app.livingroom.ComposerEventSink;
import app.livingroom.GraphQLModel;
import com.facebook.ipc.composer.model.ComposerShiftRequestPostData;
import com.facebook.audience.model.StoryDestinationConfiguration;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.BooleanPair;
import app.livingroom.ComposerConfigBuilder;
import app.livingroom.ComposerDisplayMode;
import app.livingroom.ComposerEntryPoint;
import app.livingroom.ComposerLocationBuilder;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.model.ComposerBirthdayData;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerFanSubmissionRequestModel;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerMusicData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.share.model.ComposerAppAttribution;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** How a composer session opens: its target, the text, media, location and page it starts with, and its display mode. */
public final class ComposerConfiguration implements Parcelable {

    public static final Parcelable.Creator<ComposerConfiguration> CREATOR = new Parcelable.Creator<ComposerConfiguration>() {
        @Override
        public ComposerConfiguration createFromParcel(Parcel parcel) {
            return new ComposerConfiguration(parcel);
        }

        @Override
        public ComposerConfiguration[] newArray(int size) {
            return new ComposerConfiguration[size];
        }
    };

    public final ComposerTargetData targetData;
    public final GraphQLTextWithEntities textWithEntities;
    public final ComposerLocationInfo locationInfo;
    public final ComposerDisplayMode displayMode;
    public final ComposerShareParams shareParams;
    public final ComposerPageTargetData pageData;
    public final ComposerDifferentVoiceData voiceData;
    public final InspirationConfiguration inspirationConfig;
    /** The same configuration as inspirationConfig, under the name the camera code reads. */
    public final InspirationConfiguration inspirationConfiguration;
    public final ImmutableList defaultMedia;
    /** The same media as defaultMedia, under the name the camera chrome reads. */
    public final ImmutableList mediaEntries;
    /** The same media as defaultMedia, under the name the media picker reads. */
    public final ImmutableList media;
    /** The audience the composer opens with, ahead of the fetched default; null for the default. */
    public GraphQLPrivacyOption initialPrivacyOption;
    /** The audience data the composer opens with, as the target selector checks it; null for the default. */
    public ComposerPrivacyData privacyOption;
    public final ImmutableList mediaOverride;
    public final ImmutableList taggedUsers;
    /** The same users as taggedUsers, under the name the change checks read. */
    public final ImmutableList initialTaggedUsers;
    public final Long publishTimestamp;
    public final String sessionOverride;
    public final boolean allowAllMedia;
    /** Whether the composer lets the poster pick where the post goes. */
    public final boolean allowsTargetSelection;
    public final ComposerLaunchLoggingParams launchLoggingParams;
    /** The composer edits a post already published rather than writing a new one. */
    public final boolean A1U;
    /** The rich text style the composer's text starts in, or null for the plain style. */
    public final ComposerRichTextStyle initialRichTextStyle;
    public final StoryDestinationConfiguration storyDestinationConfiguration;
    /** The same voice data as voiceData, under the name the page role checks read. */
    public final ComposerDifferentVoiceData pagesRoleData;
    /** The same flag as A1U, under the name the change checks read. */
    public final boolean isEdit;
    public final MinutiaeObject initialMinutiae;
    public final Parcelable reshareData;
    public final boolean restrictedMode;
    public final boolean restrictionBypassed;
    public final boolean shiftSwapEnabled;
    public final boolean inlineFlagSet;
    public final ImmutableList initialItems;
    public final Parcelable initialData;
    public final ComposerFanSubmissionRequestModel fanSubmissionData;
    public final boolean jobOpeningAllowed;
    /** The composer reopens a saved draft; kept through the parcel, false in a new configuration. */
    public final boolean isDraft;
    /** The post may go out only as a page, never as the viewer. */
    public final boolean isPageOnly;
    /** The plugin the composer runs with, from the builder; not kept through the parcel. */
    public Object plugin;
    /**
     * Presets the composer copies into a new session. No builder slot sets them, so they stay
     * empty until one does; they are not kept through the parcel.
     */
    public Object audience;
    /** The text styles the composer offers instead of the default set, and the birthday post it writes. */
    public ImmutableList richTextStyles;
    public ComposerBirthdayData birthdayData;
    public Object presetData;
    public CropSettings cropSettings;
    public Object sourceInfo;
    public boolean draftsUnsupported;
    public ComposerFundraiserForStoryData fundraiser;
    /** What an edited post lets change, or null when the post carries no list. */
    public ImmutableList editPostFeatureCapabilities;
    public ComposerChatRoomModel chatRoom;
    public ComposerListData listData;
    public ComposerGetTogetherData getTogetherData;
    public GraphQLModel accessorModel;
    public ComposerShiftRequestPostData shiftRequestData;
    public String sessionKey;
    public int launchFlags;
    public GraphQLTextWithEntities textOverride;
    public Object inspirationSpec;
    public ComposerMusicData musicAttachment;
    public Object ratingState;
    public Object pageInfoSecondary;
    public Object sponsorship;
    public Object brandInfo;
    public Object linkPreview;
    public Object linkAttachment;
    public String mediaKind;
    public String dataSource;
    /** What the camera's publish pre-processing is asked for beyond the usual; not parcelled. */
    public app.livingroom.PublishingFlags publishingFlags = new app.livingroom.PublishingFlags();
    public GraphQLTextWithEntities generatedText;
    public Object taggedPlace;
    public String shareLink;
    public int mediaFlags;
    public Object composerExtras;
    public Object pluginState;
    public String sessionType;
    /** The kind of post the composer's events go to; null for none. Not kept through the parcel. */
    public ComposerEventSink eventSink;
    /** The post type the composer was opened for (a ComposerConstants value); null for none. */
    public Integer postType;
    public boolean overrideFlag;
    /** Whether get-togethers can be added to a post to a person; no builder slot sets it, so it is off until a caller turns it on. */
    public boolean getTogetherEnabled;
    /** The composer's settings switch: off until a caller turns it on; not kept through the parcel. */
    public final BooleanPair settings = new BooleanPair(false, false);
    /** The app a shared post is attributed to; null for posts made in this app. */
    public ComposerAppAttribution appAttribution;
    /**
     * Attachment settings no builder slot sets yet: the attachment of the story being shared, the
     * page role the post is made in, and the locks on the attachments. Not kept through the parcel.
     */
    public GraphQLStoryAttachment storyAttachment;
    public ComposerDifferentVoiceData privacyRole;
    public boolean disableAttachment;
    public boolean shouldCheckRemove;
    public boolean removeDisabled;
    public boolean attachmentsLocked;
    /** Whether audio can be attached, beside video (A1U). */
    public boolean A1J;
    /** The id the post is made under in its target, where the target gives one. */
    public Integer postTargetId;
    /** Whether the post may not be shared on; the publish button then reads so. */
    public boolean isSharingDisabled;
    /** The pages interception products a page post may be offered to. */
    public ImmutableList pagesInterceptionConfigs = ImmutableList.of();

    /** Opens the composer straight in the camera, with nothing else preset. */
    public ComposerConfiguration(InspirationConfiguration inspirationConfig) {
        this.targetData = null;
        this.textWithEntities = null;
        this.locationInfo = new ComposerLocationBuilder().build();
        this.displayMode = null;
        this.shareParams = null;
        this.pageData = null;
        this.voiceData = null;
        this.inspirationConfig = inspirationConfig;
        this.inspirationConfiguration = inspirationConfig;
        this.defaultMedia = ImmutableList.of();
        this.mediaEntries = this.defaultMedia;
        this.media = this.defaultMedia;
        this.mediaOverride = null;
        this.taggedUsers = ImmutableList.of();
        this.initialTaggedUsers = this.taggedUsers;
        this.publishTimestamp = null;
        this.sessionOverride = null;
        this.allowAllMedia = false;
        this.allowsTargetSelection = false;
        this.launchLoggingParams = new ComposerLaunchLoggingParams(null, null, null);
        this.A1U = false;
        this.initialRichTextStyle = null;
        this.storyDestinationConfiguration = null;
        this.pagesRoleData = null;
        this.isEdit = false;
        this.initialMinutiae = null;
        this.reshareData = null;
        this.restrictedMode = false;
        this.restrictionBypassed = false;
        this.shiftSwapEnabled = false;
        this.inlineFlagSet = false;
        this.initialItems = ImmutableList.of();
        this.initialData = null;
        this.fanSubmissionData = null;
        this.jobOpeningAllowed = false;
        this.isDraft = false;
        this.isPageOnly = false;
    }

    /** What the builder collected; a page target set under either name counts. */
    public ComposerConfiguration(ComposerConfigBuilder builder) {
        this.targetData = builder.targetData;
        this.textWithEntities = null;
        this.locationInfo = builder.locationInfo;
        this.displayMode = builder.displayMode;
        this.shareParams = builder.shareParams;
        this.pageData = builder.pageTargetData != null ? builder.pageTargetData : builder.initialPageData;
        this.voiceData = builder.differentVoiceData;
        this.inspirationConfig = builder.inspirationConfiguration;
        this.inspirationConfiguration = builder.inspirationConfiguration;
        this.defaultMedia = builder.media;
        this.mediaEntries = this.defaultMedia;
        this.media = this.defaultMedia;
        this.mediaOverride = null;
        this.taggedUsers = builder.taggedUsers;
        this.initialTaggedUsers = this.taggedUsers;
        this.publishTimestamp = null;
        this.sessionOverride = null;
        this.allowAllMedia = false;
        this.allowsTargetSelection = builder.showTargetingSelector;
        this.launchLoggingParams = builder.launchLoggingParams != null
                ? builder.launchLoggingParams : new ComposerLaunchLoggingParams(null, null, null);
        this.A1U = builder.isEditable;
        this.initialRichTextStyle = builder.initialRichTextStyle;
        this.storyDestinationConfiguration = builder.storyDestinationConfiguration;
        this.pagesRoleData = this.voiceData;
        this.isEdit = this.A1U;
        this.initialMinutiae = builder.minutiae != null ? builder.minutiae : builder.minutiaeObject;
        this.reshareData = builder.reshareData;
        this.restrictedMode = builder.restrictedMode;
        this.restrictionBypassed = builder.restrictionBypassed;
        this.shiftSwapEnabled = builder.shiftSwapEnabled;
        this.inlineFlagSet = builder.inlineFlagSet;
        this.initialItems = builder.initialItems;
        this.initialData = builder.initialData;
        this.fanSubmissionData = builder.fanSubmissionData;
        this.jobOpeningAllowed = builder.jobOpeningAllowed;
        this.isDraft = false;
        this.isPageOnly = builder.isPageOnly;
        this.plugin = builder.plugin;
    }

    public static ComposerConfigBuilder newBuilder() {
        return new ComposerConfigBuilder();
    }

    public static ComposerConfigBuilder A00() {
        return newBuilder();
    }

    public static ComposerConfigBuilder newBuilderFrom(ComposerConfiguration configuration) {
        return new ComposerConfigBuilder(configuration);
    }

    public static ComposerConfigBuilder A01(ComposerConfiguration configuration) {
        return newBuilderFrom(configuration);
    }

    public ComposerConfiguration(Parcel parcel) {
        this.targetData = (ComposerTargetData) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.textWithEntities = (GraphQLTextWithEntities) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.locationInfo = (ComposerLocationInfo) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.displayMode = (ComposerDisplayMode) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.shareParams = (ComposerShareParams) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.pageData = (ComposerPageTargetData) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.voiceData = (ComposerDifferentVoiceData) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.inspirationConfig = (InspirationConfiguration) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.inspirationConfiguration = this.inspirationConfig;
        ArrayList defaultMediaValues = new ArrayList();
        parcel.readList(defaultMediaValues, ComposerConfiguration.class.getClassLoader());
        this.defaultMedia = ImmutableList.copyOf(defaultMediaValues);
        this.mediaEntries = this.defaultMedia;
        this.media = this.defaultMedia;
        // Null stays null: it means the default media is used.
        ArrayList mediaOverrideValues = (ArrayList) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.mediaOverride = mediaOverrideValues == null ? null : ImmutableList.copyOf(mediaOverrideValues);
        ArrayList taggedUsersValues = new ArrayList();
        parcel.readList(taggedUsersValues, ComposerConfiguration.class.getClassLoader());
        this.taggedUsers = ImmutableList.copyOf(taggedUsersValues);
        this.initialTaggedUsers = this.taggedUsers;
        this.publishTimestamp = (Long) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.sessionOverride = parcel.readString();
        this.allowAllMedia = parcel.readInt() == 1;
        this.allowsTargetSelection = parcel.readInt() == 1;
        this.launchLoggingParams = (ComposerLaunchLoggingParams) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.A1U = parcel.readInt() == 1;
        this.initialRichTextStyle = (ComposerRichTextStyle) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.storyDestinationConfiguration = parcel.readInt() == 0 ? null : new StoryDestinationConfiguration(parcel);
        this.pagesRoleData = this.voiceData;
        this.isEdit = this.A1U;
        this.initialMinutiae = (MinutiaeObject) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.reshareData = (Parcelable) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.restrictedMode = parcel.readInt() == 1;
        this.restrictionBypassed = parcel.readInt() == 1;
        this.shiftSwapEnabled = parcel.readInt() == 1;
        this.inlineFlagSet = parcel.readInt() == 1;
        ArrayList initialItemsValues = new ArrayList();
        parcel.readList(initialItemsValues, ComposerConfiguration.class.getClassLoader());
        this.initialItems = ImmutableList.copyOf(initialItemsValues);
        this.initialData = (Parcelable) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.fanSubmissionData = (ComposerFanSubmissionRequestModel) parcel.readValue(ComposerConfiguration.class.getClassLoader());
        this.jobOpeningAllowed = parcel.readInt() == 1;
        this.isDraft = parcel.readInt() == 1;
        this.isPageOnly = parcel.readInt() == 1;
    }

    public final ComposerEventSink getEventSink() {
        return eventSink;
    }

    public final Integer getPostType() {
        return postType;
    }

    public final ComposerTargetData getTargetData() {
        return targetData;
    }

    public final GraphQLTextWithEntities getTextWithEntities() {
        return textWithEntities;
    }

    public final ComposerLocationInfo getLocationInfo() {
        return locationInfo;
    }

    public final ComposerLocationInfo getInitialLocationInfo() {
        return locationInfo;
    }

    public final ComposerDisplayMode getDisplayMode() {
        return displayMode;
    }

    public final ComposerLaunchLoggingParams getLaunchLoggingParams() {
        return launchLoggingParams;
    }

    public final ComposerLaunchLoggingParams getLoggingParams() {
        return launchLoggingParams;
    }

    public final ComposerEntryPoint getEntryPoint() {
        return launchLoggingParams.getEntryPoint();
    }

    public final ComposerEntryPoint getSourceType() {
        return launchLoggingParams.getSourceSurface();
    }

    public final String getLaunchSource() {
        return launchLoggingParams.launchSource;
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
        if (!(obj instanceof ComposerConfiguration)) {
            return false;
        }
        ComposerConfiguration other = (ComposerConfiguration) obj;
        return ArgumentChecks.equal(this.targetData, other.targetData)
                && ArgumentChecks.equal(this.textWithEntities, other.textWithEntities)
                && ArgumentChecks.equal(this.locationInfo, other.locationInfo)
                && ArgumentChecks.equal(this.displayMode, other.displayMode)
                && ArgumentChecks.equal(this.shareParams, other.shareParams)
                && ArgumentChecks.equal(this.pageData, other.pageData)
                && ArgumentChecks.equal(this.voiceData, other.voiceData)
                && ArgumentChecks.equal(this.inspirationConfig, other.inspirationConfig)
                && ArgumentChecks.equal(this.defaultMedia, other.defaultMedia)
                && ArgumentChecks.equal(this.mediaOverride, other.mediaOverride)
                && ArgumentChecks.equal(this.taggedUsers, other.taggedUsers)
                && ArgumentChecks.equal(this.publishTimestamp, other.publishTimestamp)
                && ArgumentChecks.equal(this.sessionOverride, other.sessionOverride)
                && this.allowAllMedia == other.allowAllMedia
                && this.allowsTargetSelection == other.allowsTargetSelection
                && ArgumentChecks.equal(this.launchLoggingParams, other.launchLoggingParams)
                && this.A1U == other.A1U
                && ArgumentChecks.equal(this.initialRichTextStyle, other.initialRichTextStyle)
                && ArgumentChecks.equal(this.storyDestinationConfiguration, other.storyDestinationConfiguration)
                && ArgumentChecks.equal(this.initialMinutiae, other.initialMinutiae)
                && ArgumentChecks.equal(this.reshareData, other.reshareData)
                && this.restrictedMode == other.restrictedMode
                && this.restrictionBypassed == other.restrictionBypassed
                && this.shiftSwapEnabled == other.shiftSwapEnabled
                && this.inlineFlagSet == other.inlineFlagSet
                && ArgumentChecks.equal(this.initialItems, other.initialItems)
                && ArgumentChecks.equal(this.initialData, other.initialData)
                && ArgumentChecks.equal(this.fanSubmissionData, other.fanSubmissionData)
                && this.jobOpeningAllowed == other.jobOpeningAllowed
                && this.isDraft == other.isDraft
                && this.isPageOnly == other.isPageOnly;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.targetData);
        hash = ArgumentChecks.hash(hash, this.textWithEntities);
        hash = ArgumentChecks.hash(hash, this.locationInfo);
        hash = ArgumentChecks.hash(hash, this.displayMode);
        hash = ArgumentChecks.hash(hash, this.shareParams);
        hash = ArgumentChecks.hash(hash, this.pageData);
        hash = ArgumentChecks.hash(hash, this.voiceData);
        hash = ArgumentChecks.hash(hash, this.inspirationConfig);
        hash = ArgumentChecks.hash(hash, this.defaultMedia);
        hash = ArgumentChecks.hash(hash, this.mediaOverride);
        hash = ArgumentChecks.hash(hash, this.taggedUsers);
        hash = ArgumentChecks.hash(hash, this.publishTimestamp);
        hash = ArgumentChecks.hash(hash, this.sessionOverride);
        hash = ArgumentChecks.hash(hash, this.allowAllMedia);
        hash = ArgumentChecks.hash(hash, this.allowsTargetSelection);
        hash = ArgumentChecks.hash(hash, this.launchLoggingParams);
        hash = ArgumentChecks.hash(hash, this.A1U);
        hash = ArgumentChecks.hash(hash, this.initialRichTextStyle);
        hash = ArgumentChecks.hash(hash, this.storyDestinationConfiguration);
        hash = ArgumentChecks.hash(hash, this.initialMinutiae);
        hash = ArgumentChecks.hash(hash, this.reshareData);
        hash = ArgumentChecks.hash(hash, this.restrictedMode);
        hash = ArgumentChecks.hash(hash, this.restrictionBypassed);
        hash = ArgumentChecks.hash(hash, this.shiftSwapEnabled);
        hash = ArgumentChecks.hash(hash, this.inlineFlagSet);
        hash = ArgumentChecks.hash(hash, this.initialItems);
        hash = ArgumentChecks.hash(hash, this.initialData);
        hash = ArgumentChecks.hash(hash, this.fanSubmissionData);
        hash = ArgumentChecks.hash(hash, this.jobOpeningAllowed);
        hash = ArgumentChecks.hash(hash, this.isDraft);
        hash = ArgumentChecks.hash(hash, this.isPageOnly);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.targetData);
        parcel.writeValue(this.textWithEntities);
        parcel.writeValue(this.locationInfo);
        parcel.writeValue(this.displayMode);
        parcel.writeValue(this.shareParams);
        parcel.writeValue(this.pageData);
        parcel.writeValue(this.voiceData);
        parcel.writeValue(this.inspirationConfig);
        parcel.writeList(this.defaultMedia);
        parcel.writeValue(this.mediaOverride);
        parcel.writeList(this.taggedUsers);
        parcel.writeValue(this.publishTimestamp);
        parcel.writeString(this.sessionOverride);
        parcel.writeInt(this.allowAllMedia ? 1 : 0);
        parcel.writeInt(this.allowsTargetSelection ? 1 : 0);
        parcel.writeValue(this.launchLoggingParams);
        parcel.writeInt(this.A1U ? 1 : 0);
        parcel.writeValue(this.initialRichTextStyle);
        if (this.storyDestinationConfiguration == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.storyDestinationConfiguration.writeToParcel(parcel, flags);
        }
        parcel.writeValue(this.initialMinutiae);
        parcel.writeValue(this.reshareData);
        parcel.writeInt(this.restrictedMode ? 1 : 0);
        parcel.writeInt(this.restrictionBypassed ? 1 : 0);
        parcel.writeInt(this.shiftSwapEnabled ? 1 : 0);
        parcel.writeInt(this.inlineFlagSet ? 1 : 0);
        parcel.writeList(this.initialItems);
        parcel.writeValue(this.initialData);
        parcel.writeValue(this.fanSubmissionData);
        parcel.writeInt(this.jobOpeningAllowed ? 1 : 0);
        parcel.writeInt(this.isDraft ? 1 : 0);
        parcel.writeInt(this.isPageOnly ? 1 : 0);
    }

    /** Where the composer was opened from, as its events log it. */
    public ComposerLaunchLoggingParams getLoggingData() {
        return this.launchLoggingParams;
    }

    /** Where a story from the share sheet is headed. */
    public StoryDestinationConfiguration getDestinationData() {
        return this.storyDestinationConfiguration;
    }
}
