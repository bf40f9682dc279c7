/*
 * Holds the composer's state as one value object that is built from a ComposerEditState or a
 * Parcel, and taken apart by newBuilder (also reached through toEditState and A00) or by
 * writeToParcel. The edit-state constructor and newBuilder copy the same final fields in opposite
 * directions. writeToParcel and the Parcel constructor must walk their values in one shared order,
 * because every parcelled value is read by position. Public non-final fields such as dirty and
 * linkPreview are set by callers after construction, and most of them are neither parcelled nor
 * copied by newBuilder. Most getters only return a field, often under several names.
 */
package com.facebook.composer.system.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.PublishingFlags;
import app.livingroom.AlbumModel;
import app.livingroom.ComposerModelSpec;
import app.livingroom.TagListSupplier;
import app.livingroom.NavigationStateSupplier;
import app.livingroom.SlideshowDataHolder;
import app.livingroom.AttachmentListSupplier;
import app.livingroom.CameraFlavorProvider;
import app.livingroom.ConfigurationSupplier;
import app.livingroom.AudienceEducatorEnabledCheck;
import app.livingroom.ComposerEditState;
import app.livingroom.ComposerMediaUtils;
import app.livingroom.ComposerHost2;
import app.livingroom.ComposerModel;
import app.livingroom.ComposerModelAccessor;
import app.livingroom.ComposerModelHolder;
import app.livingroom.ComposerStatus;
import app.livingroom.ComposerTextSource;
import app.livingroom.HasAttachments;
import app.livingroom.LocationSupplier;
import app.livingroom.MediaComposerModel;
import app.livingroom.MinutiaeSupplier;
import app.livingroom.PageTargetDataProvider;
import app.livingroom.PrivacyDataSupplier;
import app.livingroom.PrivacyEditableCheck;
import app.livingroom.SessionIdProvider2;
import app.livingroom.SessionProvider;
import app.livingroom.TargetDataSupplier;
import app.livingroom.PublishMode;
import com.facebook.composer.audienceeducator.ComposerAudienceEducatorData;
import com.facebook.composer.inlinesprouts.model.InlineSproutsState;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.publish.api.model.ComposerSessionLoggingData;
import com.facebook.composer.ui.tagging.ComposerAutoTagInfo;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.CameraFlavor;
import com.facebook.composer.stories.model.ComposerStoriesState;
import com.facebook.inspiration.model.CameraState;
import com.facebook.inspiration.model.InspirationBackgroundStyleModel;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationButtonsState;
import com.facebook.inspiration.model.InspirationCaptureModeEffectsModel;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationFontModel;
import com.facebook.inspiration.model.InspirationFormChooserState;
import com.facebook.inspiration.model.InspirationFormModel;
import com.facebook.inspiration.model.InspirationInteractiveTextState;
import com.facebook.inspiration.model.InspirationLoggingData;
import com.facebook.inspiration.model.InspirationMultimediaPreset;
import com.facebook.inspiration.model.InspirationMusicStickerStyleModel;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.inspiration.model.InspirationPreregisteredStickers;
import com.facebook.inspiration.model.InspirationPreviewBounds;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.InspirationSliderModel;
import com.facebook.inspiration.model.InspirationSliderState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.InspirationStickerModel;
import com.facebook.inspiration.model.InspirationSwipeablePreviewState;
import com.facebook.inspiration.model.InspirationToneEffectsModel;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.inspiration.model.InspirationVideoPlaybackState;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleState;
import com.facebook.inspiration.model.movableoverlay.InspirationTextState;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerAskAdminToPostData;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerDestinationsBottomSheetData;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerFanSubmissionRequestModel;
import com.facebook.ipc.composer.model.ComposerFileData;
import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.facebook.ipc.composer.model.ComposerListData;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerLocationInfo;
import com.facebook.ipc.composer.model.ComposerMusicData;
import com.facebook.ipc.composer.model.ComposerOfferData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPostToInstagramData;
import com.facebook.ipc.composer.interception.ComposerPagesInterceptionInfo;
import com.facebook.ipc.composer.model.ComposerPublishJobPostData;
import com.facebook.ipc.composer.model.ComposerRecommendationData;
import com.facebook.ipc.composer.model.ComposerRecommendationsModel;
import com.facebook.ipc.composer.model.ComposerSeeMoreGroupsSelectedData;
import com.facebook.ipc.composer.model.ComposerSellModel;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerShiftRequestPostData;
import com.facebook.ipc.composer.model.ComposerSlideshowData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.ComposerThreedInfo;
import com.facebook.ipc.composer.model.ComposerUnsolicitedMultiRecommendationsData;
import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.facebook.ipc.composer.model.InlineSproutsRankingInfo;
import com.facebook.ipc.composer.model.MediaPickerSurveyData;
import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.facebook.ipc.composer.model.SellTargetData;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.media.MediaItem;
import com.facebook.productionprompts.analytics.PromptAnalytics;
import com.facebook.share.model.ComposerAppAttribution;
import com.google.common.collect.ImmutableList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The composer's immutable state. A change copies it into a ComposerEditState (newBuilder), sets
 * the new values there and builds the next model from it.
 */
public final class ComposerModelImpl implements ComposerModel, SlideshowDataHolder, ComposerModelAccessor, HasAttachments, MediaComposerModel, AudienceEducatorEnabledCheck,
        PrivacyEditableCheck, SessionIdProvider2, AttachmentListSupplier, PrivacyDataSupplier, TargetDataSupplier,
        MinutiaeSupplier, ComposerTextSource, LocationSupplier, ConfigurationSupplier, CameraFlavorProvider, PageTargetDataProvider,
        ComposerHost2, ComposerModelHolder, SessionProvider, NavigationStateSupplier, ComposerModelSpec, TagListSupplier, app.livingroom.ComposerMediaModel, Parcelable {
    /**
     * Both creator methods only forward: createFromParcel runs the Parcel constructor, and
     * newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<ComposerModelImpl> CREATOR = new Parcelable.Creator<ComposerModelImpl>() {
        @Override
        public ComposerModelImpl createFromParcel(Parcel parcel) {
            return new ComposerModelImpl(parcel);
        }

        @Override
        public ComposerModelImpl[] newArray(int size) {
            return new ComposerModelImpl[size];
        }
    };

    /** Names of the values that were set explicitly on the edit state this model was built from. */
    public final Set<String> explicitlySetFields;
    public final ComposerAppAttribution appAttribution;
    public final ComposerAskAdminToPostData askAdminToPostData;
    public final ComposerAudienceEducatorData audienceEducatorData;
    public final ComposerAutoTagInfo autoTagInfo;
    public final InspirationBackgroundStyleModel backgroundStyleModel;
    public final ComposerRichTextStyle cachedRichTextStyle;
    /**
     * Parcelled away from its place in the field list. writeToParcel puts it after tagChangeTime
     * and the Parcel constructor reads it there too, not next to cameraState, so a change to one
     * side must keep that slot.
     */
    public final CameraFlavor cameraFlavor;
    public final CameraState cameraState;
    public final ComposerChatRoomModel chatRoomModel;
    public final ComposerSessionLoggingData composerSessionLoggingData;
    /**
     * Not defaulted when null. getToolState and getPublishingFlags read through it without a
     * check, while getLaunchConfig checks it first.
     */
    public final ComposerConfiguration configuration;
    public final ComposerDestinationsBottomSheetData destinationsBottomSheetData;
    public final ComposerDifferentVoiceData differentVoiceData;
    public final ComposerFanSubmissionRequestModel fanSubmissionRequestModel;
    public final ComposerFileData fileData;
    /**
     * flagOne to flagTen travel as ten ints of 1 or 0 right after fileData. Only their position
     * tells them apart in the parcel, so writing flagTwo before flagOne on one side would swap the
     * two values silently.
     */
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    public final boolean flagFive;
    public final boolean flagSix;
    public final boolean flagSeven;
    public final boolean flagEight;
    public final boolean flagNine;
    public final boolean flagTen;
    /**
     * Parcelled with writeString, which carries null, so an unset colour reads back as null rather
     * than as an empty string.
     */
    public final String framePhotoLayoutBackgroundColor;
    /** The fundraiser the post is made for, when it is one. */
    public final ComposerFundraiserForStoryData fundraiserData;
    /**
     * Written between fundraiserData and fundraiserForStoryData. Moving it on only one side of the
     * parcel would make the reader take a fundraiser value's bytes as this boolean and shift every
     * later value.
     */
    public final boolean hasMultiple;
    /**
     * Has the same type as fundraiserData but is a separate value; each is copied and parcelled on
     * its own.
     */
    public final ComposerFundraiserForStoryData fundraiserForStoryData;
    public final ComposerGetTogetherData getTogetherData;
    /**
     * Never null in a built model. The edit-state constructor puts an empty list in place of null,
     * and the Parcel constructor builds one with copyOf.
     */
    public final ImmutableList groupIdsForPageCrossPostingData;
    public final boolean hasPendingUpload;
    /**
     * A boolean taken from the edit state and parcelled as 1 or 0 right after hasPendingUpload.
     * Being final, it changes only by building a new model.
     */
    public final boolean hasPrivacyChanged;
    /**
     * A plain int copied and parcelled as is; nothing in this class checks its range.
     */
    public final int index;
    public final InlineMediaPickerState inlineMediaPickerState;
    public final InlineSproutsRankingInfo inlineSproutsRankingInfo;
    public final InlineSproutsState inlineSproutsState;
    public final InspirationBottomTrayState inspirationBottomTrayState;
    public final InspirationButtonsState inspirationButtonsState;
    public final InspirationCaptureModeEffectsModel inspirationCaptureModeEffectsModel;
    public final InspirationDoodleState inspirationDoodleState;
    public final InspirationEffectsModel inspirationEffectsModel;
    public final InspirationFontModel inspirationFontModel;
    public final InspirationFormChooserState inspirationFormChooserState;
    public final InspirationFormModel inspirationFormModel;
    public final InspirationInteractiveTextState inspirationInteractiveTextState;
    public final InspirationLoggingData inspirationLoggingData;
    public final InspirationMultimediaPreset inspirationMultimediaPreset;
    public final InspirationNavigationState inspirationNavigationState;
    public final InspirationPagesCtaModel inspirationPagesCtaModel;
    public final InspirationPreregisteredStickers inspirationPreregisteredStickers;
    public final InspirationPreviewBounds inspirationPreviewBounds;
    public final InspirationPublishState inspirationPublishState;
    public final InspirationSliderModel inspirationSliderModel;
    public final InspirationSliderState inspirationSliderState;
    /**
     * Read by nine getters under different names, and by getUiState, which looks only at its
     * editing mode.
     */
    public final InspirationState inspirationState;
    /** Whether the camera's capture NUX was dismissed; off until a builder sets it. */
    public final boolean nuxDismissed;
    /** The camera's nuxes that were shown, by their ids ("precapture_effects", ...); empty until a builder sets it. */
    public final com.google.common.collect.ImmutableMap seenNuxes;
    /** Whether the camera permission was granted when the model was made; off until a builder sets it. */
    public final boolean cameraPermissionGranted;
    /** Whether the events sprout opens the page-events picker even without a page target; off until a builder sets it. */
    public final boolean usePageEventsPicker;
    public final InspirationStickerModel inspirationStickerModel;
    public final InspirationSwipeablePreviewState inspirationSwipeablePreviewState;
    public final InspirationTextState inspirationTextState;
    public final InspirationToneEffectsModel inspirationToneEffectsModel;
    public final InspirationVideoEditingData inspirationVideoEditingData;
    public final InspirationVideoPlaybackState inspirationVideoPlaybackState;
    /**
     * Final and parcelled, unlike boostAfterPostingSelected further down, which is non-final, not
     * parcelled and not copied by newBuilder.
     */
    public final boolean isBoostPostOn;
    /**
     * A long of its own, separate from tagChangeTime and timestamp; each of the three is copied
     * and parcelled independently.
     */
    public final long lastXyTagChangeTime;
    public final ComposerListData listData;
    public final ComposerLivingRoomData livingRoomData;
    public final ComposerLocationInfo locationInfo;
    /**
     * Never null: null becomes an empty list in the edit-state constructor, and the Parcel
     * constructor rebuilds it with copyOf. getMedia, media, getMediaList, getAttachments and
     * getComposerAttachments all return this same list.
     */
    public final ImmutableList media;
    public final MediaPickerSurveyData mediaPickerSurveyData;
    public final MinutiaeObject minutiaeObject;
    public final ComposerMusicData musicData;
    public final InspirationMusicStickerStyleModel musicStickerStyleModel;
    public final NewsFeedShareAnalyticsData newsFeedShareAnalyticsData;
    public final ComposerOfferData offerData;
    /**
     * Also read by getSharesheetData, which builds a share-sheet value with no page and no picture
     * when this is null.
     */
    public final ComposerPageTargetData pageTargetData;
    public final ComposerPagesInterceptionInfo pagesInterceptionInfo;
    public final ComposerPollData pollData;
    public final ComposerPostToInstagramData postToInstagramData;
    public final String premiereType;
    public final String previousSelectedPhotoLayout;
    public final String primaryText;
    public final ComposerPrivacyData privacyData;
    /**
     * privacyOption and privacyOverride share the GraphQLPrivacyOption type with presetAudience,
     * but these two are final and parcelled while presetAudience is neither.
     */
    public final GraphQLPrivacyOption privacyOption;
    public final GraphQLPrivacyOption privacyOverride;
    public final ProductItemAttachment productItemAttachment;
    /**
     * Never null, for the same reason as media: an empty list replaces null when the model is
     * built from an edit state.
     */
    public final ImmutableList productMiniAttachments;
    public final PromptAnalytics promptAnalytics;
    public final ComposerPublishJobPostData publishJobPostData;
    /**
     * Parcelled with writeValue, so a null mode comes back null after a parcel round trip.
     */
    public final PublishMode publishMode;
    /**
     * Boxed, so it can be null. writeValue and readValue keep a null through the parcel, which a
     * writeLong of a primitive could not.
     */
    public final Long publishScheduleTime;
    public final int rating;
    /**
     * Never null. The edit-state constructor falls back to ComposerStatus.NONE, and the parcel
     * carries only status.value as an int that the Parcel constructor wraps again. For example, a
     * status with value 3 goes out as 3 and returns as new ComposerStatus(3).
     */
    public final ComposerStatus status;
    public final ComposerRecommendationsModel recommendationsModel;
    /**
     * Never null, defaulted like media.
     */
    public final ImmutableList removedUrls;
    public final ComposerRichTextStyle richTextStyle;
    /**
     * An int copied as is; this class never changes it, so a new count needs a new edit state and
     * a new model.
     */
    public final int savedSessionLoadAttempts;
    /**
     * scale and scaledFontSizePx are floats parcelled with writeFloat in that order. Since both
     * are floats, swapping them on one side would not fail, it would just exchange their values.
     */
    public final float scale;
    public final float scaledFontSizePx;
    public final String secondaryText;
    public final boolean seeMoreGroupsButtonVisible;
    public final ComposerSeeMoreGroupsSelectedData seeMoreGroupsSelected;
    /**
     * An int copied and parcelled as is; nothing here checks it against the size of media.
     */
    public final int selectedInspirationMediaStateIndex;
    public final String selectedPhotoLayout;
    public final ComposerSellModel sellModel;
    public final SellTargetData sellTargetData;
    /**
     * Parcelled with writeString, so a null session id is kept as null.
     */
    public final String sessionId;
    public final ComposerShareParams shareParams;
    public final ComposerShiftRequestPostData shiftRequestPostData;
    /**
     * shouldFocusOnEditText, shouldFocusOnRichTextStylePicker and shouldReapplyRichTextStyle are
     * written as three ints in a row, so their order must match on both sides of the parcel.
     */
    public final boolean shouldFocusOnEditText;
    public final boolean shouldFocusOnRichTextStylePicker;
    public final boolean shouldReapplyRichTextStyle;
    /**
     * The rich text style was taken off because rich text is not offered; removedRichTextStyle is
     * the style taken off, put back once rich text is offered again.
     */
    public final boolean isRichTextStyleRemoved;
    public final ComposerRichTextStyle removedRichTextStyle;
    /** The post is to be published the normal way; it is cleared whenever the publish mode is not NORMAL. */
    public final boolean normalPublishFlag;
    public final ComposerSlideshowData slideshowData;
    /**
     * Boxed like publishScheduleTime, so it may be null, and it is parcelled with writeValue to
     * keep that null.
     */
    public final Long sourceId;
    public final AlbumModel suggestionState;
    /**
     * Never null, defaulted like media; getTaggedUsers, taggedUsers and getTagList all return it.
     */
    public final ImmutableList taggedUsers;
    public final AlbumModel targetAlbum;
    public final ComposerTargetData targetData;
    public final String tertiaryText;
    public final GraphQLTextWithEntities textWithEntities;
    public final ComposerThreedInfo threedInfo;
    /**
     * A long parcelled right after threedInfo; it is separate from lastXyTagChangeTime and
     * tagChangeTime.
     */
    public final long timestamp;
    public final ComposerUnsolicitedMultiRecommendationsData unsolicitedMultiRecommendationsData;
    public final boolean userSelectedTags;
    public final ComposerLocation viewerCoordinates;
    /**
     * Held in the edit state as stringTableKeyedValue. The constructor reads that field into this
     * one and newBuilder writes it back, so the two names must stay paired, or a rebuild would
     * lose the value.
     */
    public final long tagChangeTime;
    // The row a single-row attachment shows, and the list a removable attachment belongs to.
    public final long rowId;
    public final long attachmentListId;
    // The frame of the FRAME photo layout.
    public final String frameId;
    /** The story audience settings of a composer posting to stories; null until they are fetched. */
    public final ComposerStoriesState storiesState;
    /** Faces the camera preview tracks now. */
    public final int faceCount;
    /** The sprout items the post carries (a poll being set up, a feeling, a check-in, an action, a gift); null while none is. */
    public final Parcelable pollSession;
    /**
     * These four, like pollSession, are typed only as Parcelable. The Parcel constructor casts
     * what readValue returns, so each must be a Parcelable the class loader can find.
     */
    public final Parcelable feelingData;
    public final Parcelable checkInData;
    public final Parcelable actionData;
    public final Parcelable giftData;
    /** The key of the surface the composer was opened from, which link extraction is logged under. */
    public final String sourceKey;
    // Not written to the parcel: a model read back from one has none.
    public final GraphQLStoryAttachment simpleAttachment;
    /** The privacy picked from the bling bar (A03 set when it was); null until one is picked. */
    public ComposerPrivacyData A0o;
    /** The link preview shown under the text, null while none is attached. */
    public Object linkPreview;
    /** Whether publishing is held back although the composer allows it. */
    public boolean isPublishBlocked;
    /** Whether the composer shows its minimal layout, without the sprouts sheet; not written to the parcel. */
    public boolean isMinimalMode;
    /** Whether a screen reader runs, so focus and announcements follow the picker; not written to the parcel. */
    public boolean accessibilityEnabled;
    /** Whether the composer's text field has the focus; not written to the parcel. */
    public boolean hasTextFocus;
    /** Whether the composer shows its compact layout; not written to the parcel. */
    public boolean isCompact;
    /** Whether the viewer chose the privacy, as the share sheet's story row does; not written to the parcel. */
    public boolean isPrivacyUserSelected;
    /** The item the post is linked to, by id (0 for none) or as a model, and an item still pending; none until set, not written to the parcel. */
    public long linkedItemId;
    /**
     * Unlike most non-final fields, linkedItem and pendingItem are taken from the edit state and
     * copied back by newBuilder. They outlive a rebuild, but not a parcel.
     */
    public Object linkedItem;
    public Object pendingItem;
    /** Set once the model has been read for output and must be seen as changed. */
    public boolean dirty;
    /** The page recommendation the post is written as; null for none, not written to the parcel. */
    public ComposerRecommendationData recommendationData;
    /** Whether the composer posts in a group, where the share sheet has no feed or story choice; not written to the parcel. */
    public boolean isComposerGroup;
    /** The audience the composer was opened with for the viewer to keep; null for none, not written to the parcel. */
    public GraphQLPrivacyOption presetAudience;
    /** Whether the viewer chose to boost the post once it is posted; not written to the parcel. */
    public boolean boostAfterPostingSelected;

    /**
     * Copies each edit-state value into the matching field. The five lists, seenNuxes and status
     * get defaults when null, so readers and writeToParcel need no null checks for them. Of the
     * non-final fields, only isPrivacyUserSelected, linkedItemId, linkedItem and pendingItem come
     * from the state; the rest start at false or null.
     */
    public ComposerModelImpl(ComposerEditState state) {
        this.appAttribution = state.appAttribution;
        this.askAdminToPostData = state.askAdminToPostData;
        this.audienceEducatorData = state.audienceEducatorData;
        this.autoTagInfo = state.autoTagInfo;
        this.backgroundStyleModel = state.backgroundStyleModel;
        this.cachedRichTextStyle = state.cachedRichTextStyle;
        this.cameraFlavor = state.cameraFlavor;
        this.cameraState = state.cameraState;
        this.chatRoomModel = state.chatRoomModel;
        this.composerSessionLoggingData = state.composerSessionLoggingData;
        this.configuration = state.configuration;
        this.destinationsBottomSheetData = state.destinationsBottomSheetData;
        this.differentVoiceData = state.differentVoiceData;
        this.fanSubmissionRequestModel = state.fanSubmissionRequestModel;
        this.fileData = state.fileData;
        this.flagOne = state.flagOne;
        this.flagTwo = state.flagTwo;
        this.flagThree = state.flagThree;
        this.flagFour = state.flagFour;
        this.flagFive = state.flagFive;
        this.flagSix = state.flagSix;
        this.flagSeven = state.flagSeven;
        this.flagEight = state.flagEight;
        this.flagNine = state.flagNine;
        this.flagTen = state.flagTen;
        this.framePhotoLayoutBackgroundColor = state.framePhotoLayoutBackgroundColor;
        this.fundraiserData = state.fundraiserData;
        this.hasMultiple = state.hasMultiple;
        this.fundraiserForStoryData = state.fundraiserForStoryData;
        this.getTogetherData = state.getTogetherData;
        // The empty default is needed for the parcel round trip. A null list would be written as
        // null and read back as null by readArrayList, which the Parcel constructor's
        // ImmutableList.copyOf does not accept.
        this.groupIdsForPageCrossPostingData = state.groupIdsForPageCrossPostingData == null ? ImmutableList.of() : state.groupIdsForPageCrossPostingData;
        this.hasPendingUpload = state.hasPendingUpload;
        this.hasPrivacyChanged = state.hasPrivacyChanged;
        this.index = state.index;
        this.inlineMediaPickerState = state.inlineMediaPickerState;
        this.inlineSproutsRankingInfo = state.inlineSproutsRankingInfo;
        this.inlineSproutsState = state.inlineSproutsState;
        this.inspirationBottomTrayState = state.inspirationBottomTrayState;
        this.inspirationButtonsState = state.inspirationButtonsState;
        this.inspirationCaptureModeEffectsModel = state.inspirationCaptureModeEffectsModel;
        this.inspirationDoodleState = state.inspirationDoodleState;
        this.inspirationEffectsModel = state.inspirationEffectsModel;
        this.inspirationFontModel = state.inspirationFontModel;
        this.inspirationFormChooserState = state.inspirationFormChooserState;
        this.inspirationFormModel = state.inspirationFormModel;
        this.inspirationInteractiveTextState = state.inspirationInteractiveTextState;
        this.inspirationLoggingData = state.inspirationLoggingData;
        this.inspirationMultimediaPreset = state.inspirationMultimediaPreset;
        this.inspirationNavigationState = state.inspirationNavigationState;
        this.inspirationPagesCtaModel = state.inspirationPagesCtaModel;
        this.inspirationPreregisteredStickers = state.inspirationPreregisteredStickers;
        this.inspirationPreviewBounds = state.inspirationPreviewBounds;
        this.inspirationPublishState = state.inspirationPublishState;
        this.inspirationSliderModel = state.inspirationSliderModel;
        this.inspirationSliderState = state.inspirationSliderState;
        this.inspirationState = state.inspirationState;
        this.nuxDismissed = state.nuxDismissed;
        // An empty ImmutableMap replaces null, which keeps getNuxState and writeToParcel's
        // writeMap working with a real map.
        this.seenNuxes = state.seenNuxes == null ? com.google.common.collect.ImmutableMap.of() : state.seenNuxes;
        this.cameraPermissionGranted = state.cameraPermissionGranted;
        this.usePageEventsPicker = state.usePageEventsPicker;
        this.inspirationStickerModel = state.inspirationStickerModel;
        this.inspirationSwipeablePreviewState = state.inspirationSwipeablePreviewState;
        this.inspirationTextState = state.inspirationTextState;
        this.inspirationToneEffectsModel = state.inspirationToneEffectsModel;
        this.inspirationVideoEditingData = state.inspirationVideoEditingData;
        this.inspirationVideoPlaybackState = state.inspirationVideoPlaybackState;
        this.isBoostPostOn = state.isBoostPostOn;
        this.lastXyTagChangeTime = state.lastXyTagChangeTime;
        this.listData = state.listData;
        this.livingRoomData = state.livingRoomData;
        this.locationInfo = state.locationInfo;
        // Same default as the other lists, so getMedia and its aliases never return null.
        this.media = state.media == null ? ImmutableList.of() : state.media;
        this.mediaPickerSurveyData = state.mediaPickerSurveyData;
        this.minutiaeObject = state.minutiaeObject;
        this.musicData = state.musicData;
        this.musicStickerStyleModel = state.musicStickerStyleModel;
        this.newsFeedShareAnalyticsData = state.newsFeedShareAnalyticsData;
        this.offerData = state.offerData;
        this.pageTargetData = state.pageTargetData;
        this.pagesInterceptionInfo = state.pagesInterceptionInfo;
        this.pollData = state.pollData;
        this.postToInstagramData = state.postToInstagramData;
        this.premiereType = state.premiereType;
        this.previousSelectedPhotoLayout = state.previousSelectedPhotoLayout;
        this.primaryText = state.primaryText;
        this.privacyData = state.privacyData;
        // isPrivacyUserSelected is non-final, yet it is taken from the state here, so a model
        // rebuilt through newBuilder keeps it. A model read from a parcel has it false.
        this.isPrivacyUserSelected = state.isPrivacyUserSelected;
        this.linkedItemId = state.linkedItemId;
        this.linkedItem = state.linkedItem;
        this.pendingItem = state.pendingItem;
        this.privacyOption = state.privacyOption;
        this.privacyOverride = state.privacyOverride;
        this.productItemAttachment = state.productItemAttachment;
        this.productMiniAttachments = state.productMiniAttachments == null ? ImmutableList.of() : state.productMiniAttachments;
        this.promptAnalytics = state.promptAnalytics;
        this.publishJobPostData = state.publishJobPostData;
        this.publishMode = state.publishMode;
        this.publishScheduleTime = state.publishScheduleTime;
        this.rating = state.rating;
        // A missing status becomes ComposerStatus.NONE, so writeToParcel can read status.value
        // without a null check.
        this.status = state.status == null ? ComposerStatus.NONE : state.status;
        this.recommendationsModel = state.recommendationsModel;
        this.removedUrls = state.removedUrls == null ? ImmutableList.of() : state.removedUrls;
        this.richTextStyle = state.richTextStyle;
        this.savedSessionLoadAttempts = state.savedSessionLoadAttempts;
        this.scale = state.scale;
        this.scaledFontSizePx = state.scaledFontSizePx;
        this.secondaryText = state.secondaryText;
        this.seeMoreGroupsButtonVisible = state.seeMoreGroupsButtonVisible;
        this.seeMoreGroupsSelected = state.seeMoreGroupsSelected;
        this.selectedInspirationMediaStateIndex = state.selectedInspirationMediaStateIndex;
        this.selectedPhotoLayout = state.selectedPhotoLayout;
        this.sellModel = state.sellModel;
        this.sellTargetData = state.sellTargetData;
        this.sessionId = state.sessionId;
        this.shareParams = state.shareParams;
        this.shiftRequestPostData = state.shiftRequestPostData;
        this.shouldFocusOnEditText = state.shouldFocusOnEditText;
        this.shouldFocusOnRichTextStylePicker = state.shouldFocusOnRichTextStylePicker;
        this.shouldReapplyRichTextStyle = state.shouldReapplyRichTextStyle;
        this.isRichTextStyleRemoved = state.isRichTextStyleRemoved;
        this.removedRichTextStyle = state.removedRichTextStyle;
        this.normalPublishFlag = state.normalPublishFlag;
        this.slideshowData = state.slideshowData;
        this.sourceId = state.sourceId;
        this.suggestionState = state.suggestionState;
        // Empty list for null, as with media.
        this.taggedUsers = state.taggedUsers == null ? ImmutableList.of() : state.taggedUsers;
        this.targetAlbum = state.targetAlbum;
        this.targetData = state.targetData;
        this.tertiaryText = state.tertiaryText;
        this.textWithEntities = state.textWithEntities;
        this.threedInfo = state.threedInfo;
        this.timestamp = state.timestamp;
        this.unsolicitedMultiRecommendationsData = state.unsolicitedMultiRecommendationsData;
        this.userSelectedTags = state.userSelectedTags;
        this.viewerCoordinates = state.viewerCoordinates;
        this.tagChangeTime = state.stringTableKeyedValue;
        this.rowId = state.rowId;
        this.attachmentListId = state.attachmentListId;
        this.frameId = state.frameId;
        this.storiesState = state.storiesState;
        this.faceCount = state.faceCount;
        this.pollSession = state.pollSession;
        this.feelingData = state.feelingData;
        this.checkInData = state.checkInData;
        this.actionData = state.actionData;
        this.giftData = state.giftData;
        this.sourceKey = state.sourceKey;
        // simpleAttachment survives a rebuild through this constructor and newBuilder. It does not
        // survive a parcel, where the Parcel constructor sets it to null.
        this.simpleAttachment = state.simpleAttachment;
        // Copied into a new HashSet before wrapping, so names added to the state after this model
        // is built do not show here. The unmodifiable wrapper stops callers from adding to the
        // model's own set.
        this.explicitlySetFields = Collections.unmodifiableSet(new HashSet<String>(state.explicitlySetFields));
    }

    /**
     * Reads every parcelled value by position, in exactly writeToParcel's order, so adding a field
     * means adding its read and its write at the same spot. Values that are not parcelled come
     * back at their defaults.
     */
    public ComposerModelImpl(Parcel parcel) {
        // One loader serves every readValue, readArrayList and readMap below, so it must be able
        // to load each Parcelable and Serializable class the model holds.
        ClassLoader loader = ComposerModelImpl.class.getClassLoader();
        this.appAttribution = (ComposerAppAttribution) parcel.readValue(loader);
        this.askAdminToPostData = (ComposerAskAdminToPostData) parcel.readValue(loader);
        this.audienceEducatorData = (ComposerAudienceEducatorData) parcel.readValue(loader);
        this.autoTagInfo = (ComposerAutoTagInfo) parcel.readValue(loader);
        this.backgroundStyleModel = (InspirationBackgroundStyleModel) parcel.readValue(loader);
        this.cachedRichTextStyle = (ComposerRichTextStyle) parcel.readValue(loader);
        this.cameraState = (CameraState) parcel.readValue(loader);
        this.chatRoomModel = (ComposerChatRoomModel) parcel.readValue(loader);
        this.composerSessionLoggingData = (ComposerSessionLoggingData) parcel.readValue(loader);
        this.configuration = (ComposerConfiguration) parcel.readValue(loader);
        this.destinationsBottomSheetData = (ComposerDestinationsBottomSheetData) parcel.readValue(loader);
        this.differentVoiceData = (ComposerDifferentVoiceData) parcel.readValue(loader);
        this.fanSubmissionRequestModel = (ComposerFanSubmissionRequestModel) parcel.readValue(loader);
        this.fileData = (ComposerFileData) parcel.readValue(loader);
        // Booleans arrive as ints, and only 1 reads as true, matching writeToParcel's 1 for true
        // and 0 for false.
        this.flagOne = parcel.readInt() == 1;
        this.flagTwo = parcel.readInt() == 1;
        this.flagThree = parcel.readInt() == 1;
        this.flagFour = parcel.readInt() == 1;
        this.flagFive = parcel.readInt() == 1;
        this.flagSix = parcel.readInt() == 1;
        this.flagSeven = parcel.readInt() == 1;
        this.flagEight = parcel.readInt() == 1;
        this.flagNine = parcel.readInt() == 1;
        this.flagTen = parcel.readInt() == 1;
        this.framePhotoLayoutBackgroundColor = parcel.readString();
        this.fundraiserData = (ComposerFundraiserForStoryData) parcel.readValue(loader);
        // hasMultiple sits between the two fundraiser reads; reading it one slot early would take
        // a fundraiser value's bytes as an int.
        this.hasMultiple = parcel.readInt() == 1;
        this.fundraiserForStoryData = (ComposerFundraiserForStoryData) parcel.readValue(loader);
        this.getTogetherData = (ComposerGetTogetherData) parcel.readValue(loader);
        // readArrayList gives a mutable ArrayList, which copyOf freezes here. Lists come from a
        // built model, where they are never null, so a list is always in the parcel at this slot.
        this.groupIdsForPageCrossPostingData = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.hasPendingUpload = parcel.readInt() == 1;
        this.hasPrivacyChanged = parcel.readInt() == 1;
        this.index = parcel.readInt();
        this.inlineMediaPickerState = (InlineMediaPickerState) parcel.readValue(loader);
        this.inlineSproutsRankingInfo = (InlineSproutsRankingInfo) parcel.readValue(loader);
        this.inlineSproutsState = (InlineSproutsState) parcel.readValue(loader);
        this.inspirationBottomTrayState = (InspirationBottomTrayState) parcel.readValue(loader);
        this.inspirationButtonsState = (InspirationButtonsState) parcel.readValue(loader);
        this.inspirationCaptureModeEffectsModel = (InspirationCaptureModeEffectsModel) parcel.readValue(loader);
        this.inspirationDoodleState = (InspirationDoodleState) parcel.readValue(loader);
        this.inspirationEffectsModel = (InspirationEffectsModel) parcel.readValue(loader);
        this.inspirationFontModel = (InspirationFontModel) parcel.readValue(loader);
        this.inspirationFormChooserState = (InspirationFormChooserState) parcel.readValue(loader);
        this.inspirationFormModel = (InspirationFormModel) parcel.readValue(loader);
        this.inspirationInteractiveTextState = (InspirationInteractiveTextState) parcel.readValue(loader);
        this.inspirationLoggingData = (InspirationLoggingData) parcel.readValue(loader);
        this.inspirationMultimediaPreset = (InspirationMultimediaPreset) parcel.readValue(loader);
        this.inspirationNavigationState = (InspirationNavigationState) parcel.readValue(loader);
        this.inspirationPagesCtaModel = (InspirationPagesCtaModel) parcel.readValue(loader);
        this.inspirationPreregisteredStickers = (InspirationPreregisteredStickers) parcel.readValue(loader);
        this.inspirationPreviewBounds = (InspirationPreviewBounds) parcel.readValue(loader);
        this.inspirationPublishState = (InspirationPublishState) parcel.readValue(loader);
        this.inspirationSliderModel = (InspirationSliderModel) parcel.readValue(loader);
        this.inspirationSliderState = (InspirationSliderState) parcel.readValue(loader);
        this.inspirationState = (InspirationState) parcel.readValue(loader);
        this.inspirationStickerModel = (InspirationStickerModel) parcel.readValue(loader);
        this.inspirationSwipeablePreviewState = (InspirationSwipeablePreviewState) parcel.readValue(loader);
        this.inspirationTextState = (InspirationTextState) parcel.readValue(loader);
        this.inspirationToneEffectsModel = (InspirationToneEffectsModel) parcel.readValue(loader);
        this.inspirationVideoEditingData = (InspirationVideoEditingData) parcel.readValue(loader);
        this.inspirationVideoPlaybackState = (InspirationVideoPlaybackState) parcel.readValue(loader);
        this.isBoostPostOn = parcel.readInt() == 1;
        this.lastXyTagChangeTime = parcel.readLong();
        this.listData = (ComposerListData) parcel.readValue(loader);
        this.livingRoomData = (ComposerLivingRoomData) parcel.readValue(loader);
        this.locationInfo = (ComposerLocationInfo) parcel.readValue(loader);
        // media, productMiniAttachments, removedUrls and taggedUsers are read the same way as
        // groupIdsForPageCrossPostingData, each at its own slot.
        this.media = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.mediaPickerSurveyData = (MediaPickerSurveyData) parcel.readValue(loader);
        this.minutiaeObject = (MinutiaeObject) parcel.readValue(loader);
        this.musicData = (ComposerMusicData) parcel.readValue(loader);
        this.musicStickerStyleModel = (InspirationMusicStickerStyleModel) parcel.readValue(loader);
        this.newsFeedShareAnalyticsData = (NewsFeedShareAnalyticsData) parcel.readValue(loader);
        this.offerData = (ComposerOfferData) parcel.readValue(loader);
        this.pageTargetData = (ComposerPageTargetData) parcel.readValue(loader);
        this.pagesInterceptionInfo = (ComposerPagesInterceptionInfo) parcel.readValue(loader);
        this.pollData = (ComposerPollData) parcel.readValue(loader);
        this.postToInstagramData = (ComposerPostToInstagramData) parcel.readValue(loader);
        this.premiereType = parcel.readString();
        this.previousSelectedPhotoLayout = parcel.readString();
        this.primaryText = parcel.readString();
        this.privacyData = (ComposerPrivacyData) parcel.readValue(loader);
        this.privacyOption = (GraphQLPrivacyOption) parcel.readValue(loader);
        this.privacyOverride = (GraphQLPrivacyOption) parcel.readValue(loader);
        this.productItemAttachment = (ProductItemAttachment) parcel.readValue(loader);
        this.productMiniAttachments = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.promptAnalytics = (PromptAnalytics) parcel.readValue(loader);
        this.publishJobPostData = (ComposerPublishJobPostData) parcel.readValue(loader);
        this.publishMode = (PublishMode) parcel.readValue(loader);
        // readValue returns null when writeValue was given null, so a null publishScheduleTime
        // stays null.
        this.publishScheduleTime = (Long) parcel.readValue(loader);
        this.rating = parcel.readInt();
        // writeToParcel sent only status.value, so a new ComposerStatus is built around that int
        // rather than reusing the original object.
        this.status = new ComposerStatus(parcel.readInt());
        this.recommendationsModel = (ComposerRecommendationsModel) parcel.readValue(loader);
        this.removedUrls = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.richTextStyle = (ComposerRichTextStyle) parcel.readValue(loader);
        this.savedSessionLoadAttempts = parcel.readInt();
        this.scale = parcel.readFloat();
        this.scaledFontSizePx = parcel.readFloat();
        this.secondaryText = parcel.readString();
        this.seeMoreGroupsButtonVisible = parcel.readInt() == 1;
        this.seeMoreGroupsSelected = (ComposerSeeMoreGroupsSelectedData) parcel.readValue(loader);
        this.selectedInspirationMediaStateIndex = parcel.readInt();
        this.selectedPhotoLayout = parcel.readString();
        this.sellModel = (ComposerSellModel) parcel.readValue(loader);
        this.sellTargetData = (SellTargetData) parcel.readValue(loader);
        this.sessionId = parcel.readString();
        this.shareParams = (ComposerShareParams) parcel.readValue(loader);
        this.shiftRequestPostData = (ComposerShiftRequestPostData) parcel.readValue(loader);
        this.shouldFocusOnEditText = parcel.readInt() == 1;
        this.shouldFocusOnRichTextStylePicker = parcel.readInt() == 1;
        this.shouldReapplyRichTextStyle = parcel.readInt() == 1;
        // isRichTextStyleRemoved and removedRichTextStyle are read as a pair, flag first, as they
        // were written.
        this.isRichTextStyleRemoved = parcel.readInt() == 1;
        this.removedRichTextStyle = (ComposerRichTextStyle) parcel.readValue(loader);
        this.normalPublishFlag = parcel.readInt() == 1;
        this.slideshowData = (ComposerSlideshowData) parcel.readValue(loader);
        this.sourceId = (Long) parcel.readValue(loader);
        this.suggestionState = (AlbumModel) parcel.readValue(loader);
        this.taggedUsers = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.targetAlbum = (AlbumModel) parcel.readValue(loader);
        this.targetData = (ComposerTargetData) parcel.readValue(loader);
        this.tertiaryText = parcel.readString();
        this.textWithEntities = (GraphQLTextWithEntities) parcel.readValue(loader);
        this.threedInfo = (ComposerThreedInfo) parcel.readValue(loader);
        this.timestamp = parcel.readLong();
        this.unsolicitedMultiRecommendationsData = (ComposerUnsolicitedMultiRecommendationsData) parcel.readValue(loader);
        this.userSelectedTags = parcel.readInt() == 1;
        this.viewerCoordinates = (ComposerLocation) parcel.readValue(loader);
        this.tagChangeTime = parcel.readLong();
        // cameraFlavor is read here, after tagChangeTime, because writeToParcel writes it here
        // rather than beside cameraState.
        this.cameraFlavor = (CameraFlavor) parcel.readValue(loader);
        this.rowId = parcel.readLong();
        this.attachmentListId = parcel.readLong();
        this.frameId = parcel.readString();
        this.storiesState = (ComposerStoriesState) parcel.readValue(loader);
        this.faceCount = parcel.readInt();
        // Each sprout item is cast to Parcelable; a value of another type at this slot would throw
        // ClassCastException.
        this.pollSession = (Parcelable) parcel.readValue(loader);
        this.feelingData = (Parcelable) parcel.readValue(loader);
        this.checkInData = (Parcelable) parcel.readValue(loader);
        this.actionData = (Parcelable) parcel.readValue(loader);
        this.giftData = (Parcelable) parcel.readValue(loader);
        this.sourceKey = parcel.readString();
        // These four values close the parcel, just before the explicitly set names, in the order
        // nuxDismissed, seenNuxes, cameraPermissionGranted, usePageEventsPicker.
        this.nuxDismissed = parcel.readInt() == 1;
        // readMap fills a mutable HashMap that is then copied into an ImmutableMap. An empty map
        // in the parcel gives the same empty value the edit-state constructor uses as a default.
        java.util.HashMap seenNuxes = new java.util.HashMap();
        parcel.readMap(seenNuxes, loader);
        this.seenNuxes = com.google.common.collect.ImmutableMap.copyOf(seenNuxes);
        this.cameraPermissionGranted = parcel.readInt() == 1;
        this.usePageEventsPicker = parcel.readInt() == 1;
        // simpleAttachment is not in the parcel, so a model read back has none. The non-final
        // fields likewise keep their false, 0 or null defaults.
        this.simpleAttachment = null;
        // createStringArrayList pairs with writeStringList. The names go into a fresh HashSet and
        // are wrapped read-only, as in the other constructor.
        this.explicitlySetFields = Collections.unmodifiableSet(new HashSet<String>(parcel.createStringArrayList()));
    }

    /** Copies every value of the model into a new edit state, which builds the next model. */
    public static ComposerEditState newBuilder(ComposerModelImpl model) {
        // Fills a new ComposerEditState with the same fields the edit-state constructor reads, in
        // the opposite direction. dirty, linkPreview, isPublishBlocked and the other non-final
        // fields are not copied, apart from isPrivacyUserSelected, linkedItemId, linkedItem and
        // pendingItem, so a model built from the result starts them at defaults.
        ComposerEditState state = new ComposerEditState();
        state.appAttribution = model.appAttribution;
        state.askAdminToPostData = model.askAdminToPostData;
        state.audienceEducatorData = model.audienceEducatorData;
        state.autoTagInfo = model.autoTagInfo;
        state.backgroundStyleModel = model.backgroundStyleModel;
        state.cachedRichTextStyle = model.cachedRichTextStyle;
        state.cameraFlavor = model.cameraFlavor;
        state.cameraState = model.cameraState;
        state.chatRoomModel = model.chatRoomModel;
        state.composerSessionLoggingData = model.composerSessionLoggingData;
        state.configuration = model.configuration;
        state.destinationsBottomSheetData = model.destinationsBottomSheetData;
        state.differentVoiceData = model.differentVoiceData;
        state.fanSubmissionRequestModel = model.fanSubmissionRequestModel;
        state.fileData = model.fileData;
        state.flagOne = model.flagOne;
        state.flagTwo = model.flagTwo;
        state.flagThree = model.flagThree;
        state.flagFour = model.flagFour;
        state.flagFive = model.flagFive;
        state.flagSix = model.flagSix;
        state.flagSeven = model.flagSeven;
        state.flagEight = model.flagEight;
        state.flagNine = model.flagNine;
        state.flagTen = model.flagTen;
        state.framePhotoLayoutBackgroundColor = model.framePhotoLayoutBackgroundColor;
        state.fundraiserData = model.fundraiserData;
        state.hasMultiple = model.hasMultiple;
        state.fundraiserForStoryData = model.fundraiserForStoryData;
        state.getTogetherData = model.getTogetherData;
        // Lists are passed by reference like every other value. They are ImmutableLists, so the
        // next model and this one can hold the same instance.
        state.groupIdsForPageCrossPostingData = model.groupIdsForPageCrossPostingData;
        state.hasPendingUpload = model.hasPendingUpload;
        state.hasPrivacyChanged = model.hasPrivacyChanged;
        state.index = model.index;
        state.inlineMediaPickerState = model.inlineMediaPickerState;
        state.inlineSproutsRankingInfo = model.inlineSproutsRankingInfo;
        state.inlineSproutsState = model.inlineSproutsState;
        state.inspirationBottomTrayState = model.inspirationBottomTrayState;
        state.inspirationButtonsState = model.inspirationButtonsState;
        state.inspirationCaptureModeEffectsModel = model.inspirationCaptureModeEffectsModel;
        state.inspirationDoodleState = model.inspirationDoodleState;
        state.inspirationEffectsModel = model.inspirationEffectsModel;
        state.inspirationFontModel = model.inspirationFontModel;
        state.inspirationFormChooserState = model.inspirationFormChooserState;
        state.inspirationFormModel = model.inspirationFormModel;
        state.inspirationInteractiveTextState = model.inspirationInteractiveTextState;
        state.inspirationLoggingData = model.inspirationLoggingData;
        state.inspirationMultimediaPreset = model.inspirationMultimediaPreset;
        state.inspirationNavigationState = model.inspirationNavigationState;
        state.inspirationPagesCtaModel = model.inspirationPagesCtaModel;
        state.inspirationPreregisteredStickers = model.inspirationPreregisteredStickers;
        state.inspirationPreviewBounds = model.inspirationPreviewBounds;
        state.inspirationPublishState = model.inspirationPublishState;
        state.inspirationSliderModel = model.inspirationSliderModel;
        state.inspirationSliderState = model.inspirationSliderState;
        state.inspirationState = model.inspirationState;
        state.nuxDismissed = model.nuxDismissed;
        // seenNuxes is an ImmutableMap and is shared by reference in the same way.
        state.seenNuxes = model.seenNuxes;
        state.cameraPermissionGranted = model.cameraPermissionGranted;
        state.usePageEventsPicker = model.usePageEventsPicker;
        state.inspirationStickerModel = model.inspirationStickerModel;
        state.inspirationSwipeablePreviewState = model.inspirationSwipeablePreviewState;
        state.inspirationTextState = model.inspirationTextState;
        state.inspirationToneEffectsModel = model.inspirationToneEffectsModel;
        state.inspirationVideoEditingData = model.inspirationVideoEditingData;
        state.inspirationVideoPlaybackState = model.inspirationVideoPlaybackState;
        state.isBoostPostOn = model.isBoostPostOn;
        state.lastXyTagChangeTime = model.lastXyTagChangeTime;
        state.listData = model.listData;
        state.livingRoomData = model.livingRoomData;
        state.locationInfo = model.locationInfo;
        state.media = model.media;
        state.mediaPickerSurveyData = model.mediaPickerSurveyData;
        state.minutiaeObject = model.minutiaeObject;
        state.musicData = model.musicData;
        state.musicStickerStyleModel = model.musicStickerStyleModel;
        state.newsFeedShareAnalyticsData = model.newsFeedShareAnalyticsData;
        state.offerData = model.offerData;
        state.pageTargetData = model.pageTargetData;
        state.pagesInterceptionInfo = model.pagesInterceptionInfo;
        state.pollData = model.pollData;
        state.postToInstagramData = model.postToInstagramData;
        state.premiereType = model.premiereType;
        state.previousSelectedPhotoLayout = model.previousSelectedPhotoLayout;
        state.primaryText = model.primaryText;
        state.privacyData = model.privacyData;
        state.isPrivacyUserSelected = model.isPrivacyUserSelected;
        state.linkedItemId = model.linkedItemId;
        state.linkedItem = model.linkedItem;
        state.pendingItem = model.pendingItem;
        state.privacyOption = model.privacyOption;
        state.privacyOverride = model.privacyOverride;
        state.productItemAttachment = model.productItemAttachment;
        state.productMiniAttachments = model.productMiniAttachments;
        state.promptAnalytics = model.promptAnalytics;
        state.publishJobPostData = model.publishJobPostData;
        state.publishMode = model.publishMode;
        state.publishScheduleTime = model.publishScheduleTime;
        state.rating = model.rating;
        state.status = model.status;
        state.recommendationsModel = model.recommendationsModel;
        state.removedUrls = model.removedUrls;
        state.richTextStyle = model.richTextStyle;
        state.savedSessionLoadAttempts = model.savedSessionLoadAttempts;
        state.scale = model.scale;
        state.scaledFontSizePx = model.scaledFontSizePx;
        state.secondaryText = model.secondaryText;
        state.seeMoreGroupsButtonVisible = model.seeMoreGroupsButtonVisible;
        state.seeMoreGroupsSelected = model.seeMoreGroupsSelected;
        state.selectedInspirationMediaStateIndex = model.selectedInspirationMediaStateIndex;
        state.selectedPhotoLayout = model.selectedPhotoLayout;
        state.sellModel = model.sellModel;
        state.sellTargetData = model.sellTargetData;
        state.sessionId = model.sessionId;
        state.shareParams = model.shareParams;
        state.shiftRequestPostData = model.shiftRequestPostData;
        state.shouldFocusOnEditText = model.shouldFocusOnEditText;
        state.shouldFocusOnRichTextStylePicker = model.shouldFocusOnRichTextStylePicker;
        state.shouldReapplyRichTextStyle = model.shouldReapplyRichTextStyle;
        state.isRichTextStyleRemoved = model.isRichTextStyleRemoved;
        state.removedRichTextStyle = model.removedRichTextStyle;
        state.normalPublishFlag = model.normalPublishFlag;
        state.slideshowData = model.slideshowData;
        state.sourceId = model.sourceId;
        state.suggestionState = model.suggestionState;
        state.taggedUsers = model.taggedUsers;
        state.targetAlbum = model.targetAlbum;
        state.targetData = model.targetData;
        state.tertiaryText = model.tertiaryText;
        state.textWithEntities = model.textWithEntities;
        state.threedInfo = model.threedInfo;
        state.timestamp = model.timestamp;
        state.unsolicitedMultiRecommendationsData = model.unsolicitedMultiRecommendationsData;
        state.userSelectedTags = model.userSelectedTags;
        state.viewerCoordinates = model.viewerCoordinates;
        // tagChangeTime goes back under the edit state's stringTableKeyedValue, the reverse of the
        // constructor's mapping.
        state.stringTableKeyedValue = model.tagChangeTime;
        state.rowId = model.rowId;
        state.attachmentListId = model.attachmentListId;
        state.frameId = model.frameId;
        state.storiesState = model.storiesState;
        state.faceCount = model.faceCount;
        state.pollSession = model.pollSession;
        state.feelingData = model.feelingData;
        state.checkInData = model.checkInData;
        state.actionData = model.actionData;
        state.giftData = model.giftData;
        state.sourceKey = model.sourceKey;
        // simpleAttachment is carried to the next model here, though a parcel round trip drops it.
        state.simpleAttachment = model.simpleAttachment;
        // Adds this model's explicitly set names to the set the new state holds; the next model's
        // constructor copies that set again.
        state.explicitlySetFields.addAll(model.explicitlySetFields);
        return state;
    }

    /**
     * toEditState and A00 only call newBuilder and return its result.
     */
    public static ComposerEditState toEditState(ComposerModelImpl model) {
        return newBuilder(model);
    }

    public static ComposerEditState A00(ComposerModelImpl model) {
        return newBuilder(model);
    }

    /**
     * dirty is set on this instance only. newBuilder does not copy it and the parcel does not
     * carry it, so a model built from this one starts with dirty false.
     */
    public final void markDirty() {
        this.dirty = true;
    }

    /**
     * getAudienceEducatorData and A01 return the same field; isAudienceEducatorEnabled also reads
     * it.
     */
    public final ComposerAudienceEducatorData getAudienceEducatorData() {
        return audienceEducatorData;
    }

    public final ComposerAudienceEducatorData A01() {
        return audienceEducatorData;
    }

    public final ComposerAutoTagInfo getAutoTagInfo() {
        return autoTagInfo;
    }

    /**
     * getBackgroundStyleModel, backgroundStyleModel and getStyleModel all return one field, so
     * they cannot disagree.
     */
    public final InspirationBackgroundStyleModel getBackgroundStyleModel() {
        return backgroundStyleModel;
    }

    public final InspirationBackgroundStyleModel backgroundStyleModel() {
        return backgroundStyleModel;
    }

    public final InspirationBackgroundStyleModel getStyleModel() {
        return backgroundStyleModel;
    }

    /** The media item of the selected attachment; null when no attachment is selected. */
    public final MediaItem getMediaState() {
        // ComposerMediaUtils works out from this model which attachment is selected; only the
        // MediaItem inside that ComposerMedia is returned.
        ComposerMedia media = ComposerMediaUtils.getSelectedMedia(this);
        return media == null ? null : media.mediaItem;
    }

    public final CameraFlavor getCameraFlavor() {
        return cameraFlavor;
    }

    /** The model is its own holder, for callers that take the model through one. */
    public final Object getComposerModel() {
        return this;
    }

    public final ComposerStoriesState getStoriesState() {
        return storiesState;
    }

    /**
     * getCameraState, getCaptureState, getSessionState and A06 all return cameraState.
     */
    public final CameraState getCameraState() {
        return cameraState;
    }

    public final CameraState getCaptureState() {
        return cameraState;
    }

    /** The camera's capture session; its status says whether the session is closed. */
    public final CameraState getSessionState() {
        return cameraState;
    }

    /** The camera's configuration, which says whether its tools are offered. */
    public final InspirationConfiguration getToolState() {
        // Reads configuration without a null check, so it needs a model whose configuration is
        // set; getLaunchConfig returns null instead when none is.
        return getConfiguration().inspirationConfiguration;
    }

    public final CameraState A06() {
        return cameraState;
    }

    /**
     * Two names for composerSessionLoggingData.
     */
    public final ComposerSessionLoggingData getComposerSessionLoggingData() {
        return composerSessionLoggingData;
    }

    public final ComposerSessionLoggingData composerSessionLoggingData() {
        return composerSessionLoggingData;
    }

    /**
     * getConfiguration, getComposerConfiguration and configuration return the same field;
     * getToolState, getPublishingFlags and getLaunchConfig read through it.
     */
    public final ComposerConfiguration getConfiguration() {
        return configuration;
    }

    public final ComposerConfiguration getComposerConfiguration() {
        return configuration;
    }

    public final ComposerConfiguration configuration() {
        return configuration;
    }

    /**
     * Two names for destinationsBottomSheetData.
     */
    public final ComposerDestinationsBottomSheetData getDestinationsBottomSheetData() {
        return destinationsBottomSheetData;
    }

    public final ComposerDestinationsBottomSheetData destinationsBottomSheetData() {
        return destinationsBottomSheetData;
    }

    /**
     * Shares its name with the field it returns.
     */
    public final boolean hasPendingUpload() {
        return hasPendingUpload;
    }

    /**
     * getInlineMediaPickerState, inlineMediaPickerState and B3f return the same field.
     */
    public final InlineMediaPickerState getInlineMediaPickerState() {
        return inlineMediaPickerState;
    }

    public final InlineMediaPickerState inlineMediaPickerState() {
        return inlineMediaPickerState;
    }

    public final InlineMediaPickerState B3f() {
        return inlineMediaPickerState;
    }

    /**
     * Two names for inlineSproutsRankingInfo.
     */
    public final InlineSproutsRankingInfo getInlineSproutsRankingInfo() {
        return inlineSproutsRankingInfo;
    }

    public final InlineSproutsRankingInfo inlineSproutsRankingInfo() {
        return inlineSproutsRankingInfo;
    }

    public final InlineSproutsState getInlineSproutsState() {
        return inlineSproutsState;
    }

    /**
     * Six getters return inspirationBottomTrayState: these three, and getBottomTrayModel,
     * getTrayModel and getTrayState further down.
     */
    public final InspirationBottomTrayState getInspirationBottomTrayState() {
        return inspirationBottomTrayState;
    }

    public final InspirationBottomTrayState getBottomTrayState() {
        return inspirationBottomTrayState;
    }

    public final InspirationBottomTrayState A08() {
        return inspirationBottomTrayState;
    }

    public final InspirationButtonsState getInspirationButtonsState() {
        return inspirationButtonsState;
    }

    /**
     * getInspirationDoodleState, inspirationDoodleState, getDoodleState and getDrawingTools all
     * return the doodle state.
     */
    public final InspirationDoodleState getInspirationDoodleState() {
        return inspirationDoodleState;
    }

    public final InspirationDoodleState inspirationDoodleState() {
        return inspirationDoodleState;
    }

    public final InspirationDoodleState getDoodleState() {
        return inspirationDoodleState;
    }

    /**
     * Three names for inspirationEffectsModel.
     */
    public final InspirationEffectsModel getInspirationEffectsModel() {
        return inspirationEffectsModel;
    }

    public final InspirationEffectsModel inspirationEffectsModel() {
        return inspirationEffectsModel;
    }

    public final InspirationEffectsModel getEffectsModel() {
        return inspirationEffectsModel;
    }

    /**
     * Two names for inspirationFontModel.
     */
    public final InspirationFontModel getInspirationFontModel() {
        return inspirationFontModel;
    }

    public final InspirationFontModel inspirationFontModel() {
        return inspirationFontModel;
    }

    /**
     * inspirationFormChooserState and A0C return the same field.
     */
    public final InspirationFormChooserState inspirationFormChooserState() {
        return inspirationFormChooserState;
    }

    public final InspirationFormChooserState A0C() {
        return inspirationFormChooserState;
    }

    /**
     * getInspirationFormModel, inspirationFormModel and A0D return the same field.
     */
    public final InspirationFormModel getInspirationFormModel() {
        return inspirationFormModel;
    }

    public final InspirationFormModel inspirationFormModel() {
        return inspirationFormModel;
    }

    public final InspirationFormModel A0D() {
        return inspirationFormModel;
    }

    /**
     * getInspirationInteractiveTextState, getInteractiveTextState and getTextParams return the
     * same field.
     */
    public final InspirationInteractiveTextState getInspirationInteractiveTextState() {
        return inspirationInteractiveTextState;
    }

    public final InspirationInteractiveTextState getInteractiveTextState() {
        return inspirationInteractiveTextState;
    }

    /**
     * Two names for inspirationLoggingData.
     */
    public final InspirationLoggingData getInspirationLoggingData() {
        return inspirationLoggingData;
    }

    public final InspirationLoggingData getLoggingData() {
        return inspirationLoggingData;
    }

    /**
     * Two names for inspirationMultimediaPreset.
     */
    public final InspirationMultimediaPreset getInspirationMultimediaPreset() {
        return inspirationMultimediaPreset;
    }

    public final InspirationMultimediaPreset getMultimediaPreset() {
        return inspirationMultimediaPreset;
    }

    /**
     * getInspirationNavigationState, getNavigationState and A0I return the same field.
     */
    public final InspirationNavigationState getInspirationNavigationState() {
        return inspirationNavigationState;
    }

    public final InspirationNavigationState getNavigationState() {
        return inspirationNavigationState;
    }

    public final InspirationNavigationState A0I() {
        return inspirationNavigationState;
    }

    /**
     * Three names for inspirationPreregisteredStickers.
     */
    public final InspirationPreregisteredStickers getInspirationPreregisteredStickers() {
        return inspirationPreregisteredStickers;
    }

    public final InspirationPreregisteredStickers inspirationPreregisteredStickers() {
        return inspirationPreregisteredStickers;
    }

    public final InspirationPreregisteredStickers getPreregisteredStickers() {
        return inspirationPreregisteredStickers;
    }

    /**
     * getInspirationPreviewBounds, getPreviewBounds and getPreviewRectHolder return the same
     * field.
     */
    public final InspirationPreviewBounds getInspirationPreviewBounds() {
        return inspirationPreviewBounds;
    }

    public final InspirationPreviewBounds getPreviewBounds() {
        return inspirationPreviewBounds;
    }

    /**
     * getPublishState, getInspirationPublishState and inspirationPublishState return the same
     * field.
     */
    public final InspirationPublishState getPublishState() {
        return inspirationPublishState;
    }

    public final InspirationPublishState getInspirationPublishState() {
        return inspirationPublishState;
    }

    /** What the composer's configuration asks of the camera's publish pre-processing. */
    public final PublishingFlags getPublishingFlags() {
        // Reads configuration without a null check, like getToolState, so it needs a configuration
        // to be set.
        return configuration.publishingFlags;
    }

    public final InspirationPublishState inspirationPublishState() {
        return inspirationPublishState;
    }

    /**
     * The slider model has this one getter, while the slider state has two, inspirationSliderState
     * and getSliderState.
     */
    public final InspirationSliderModel inspirationSliderModel() {
        return inspirationSliderModel;
    }

    public final InspirationSliderState inspirationSliderState() {
        return inspirationSliderState;
    }

    public final InspirationSliderState getSliderState() {
        return inspirationSliderState;
    }

    /** The camera's own controls are hidden while the camera surface is being hidden. */
    public final app.livingroom.CameraUiState getUiState() {
        // A null inspirationState gives a null mode, which is neither hiding mode, so the controls
        // count as shown.
        app.livingroom.ComposerMode mode = inspirationState == null ? null : inspirationState.getEditingMode();
        // Only HIDING and HIDING_SECONDARY hide the controls. For example, a mode of
        // HIDING_SECONDARY gives a CameraUiState built with true, and any other mode gives one
        // built with false.
        return new app.livingroom.CameraUiState(mode == app.livingroom.ComposerMode.HIDING || mode == app.livingroom.ComposerMode.HIDING_SECONDARY);
    }

    public final app.livingroom.CameraNuxState getNuxState() {
        // Builds a fresh CameraNuxState on each call. seenNuxes is never null here, as both
        // constructors give it a map.
        return new app.livingroom.CameraNuxState(nuxDismissed, seenNuxes);
    }

    /**
     * Nine getters return inspirationState: this one, inspirationState, A0O, getState,
     * getEditingState, getEditState, getEditorState, getModeState and getFormatState.
     */
    public final InspirationState getInspirationState() {
        return inspirationState;
    }

    public final InspirationState inspirationState() {
        return inspirationState;
    }

    public final InspirationState A0O() {
        return inspirationState;
    }

    public final InspirationState getState() {
        return inspirationState;
    }

    /**
     * Returns the doodle state, not inspirationState, though it sits among the inspirationState
     * getters.
     */
    public final InspirationDoodleState getDrawingTools() {
        return inspirationDoodleState;
    }

    public final InspirationState getEditingState() {
        return inspirationState;
    }

    public final InspirationState getEditState() {
        return inspirationState;
    }

    public final InspirationState getEditorState() {
        return inspirationState;
    }

    public final InspirationState getModeState() {
        return inspirationState;
    }

    /**
     * Three names for inspirationSwipeablePreviewState.
     */
    public final InspirationSwipeablePreviewState getInspirationSwipeablePreviewState() {
        return inspirationSwipeablePreviewState;
    }

    public final InspirationSwipeablePreviewState inspirationSwipeablePreviewState() {
        return inspirationSwipeablePreviewState;
    }

    public final InspirationSwipeablePreviewState getSwipeablePreviewState() {
        return inspirationSwipeablePreviewState;
    }

    /**
     * getInspirationTextState and inspirationValue268 return the same field.
     */
    public final InspirationTextState getInspirationTextState() {
        return inspirationTextState;
    }

    public final InspirationTextState inspirationValue268() {
        return inspirationTextState;
    }

    /**
     * Four names for inspirationToneEffectsModel, A0Q among them.
     */
    public final InspirationToneEffectsModel getInspirationToneEffectsModel() {
        return inspirationToneEffectsModel;
    }

    public final InspirationToneEffectsModel inspirationToneEffectsModel() {
        return inspirationToneEffectsModel;
    }

    public final InspirationToneEffectsModel getToneEffectsModel() {
        return inspirationToneEffectsModel;
    }

    public final InspirationToneEffectsModel A0Q() {
        return inspirationToneEffectsModel;
    }

    /**
     * getInspirationVideoEditingData, inspirationValue269 and getVideoEditingData return the same
     * field.
     */
    public final InspirationVideoEditingData getInspirationVideoEditingData() {
        return inspirationVideoEditingData;
    }

    public final InspirationVideoEditingData inspirationValue269() {
        return inspirationVideoEditingData;
    }

    public final InspirationVideoEditingData getVideoEditingData() {
        return inspirationVideoEditingData;
    }

    /**
     * Four names for inspirationVideoPlaybackState.
     */
    public final InspirationVideoPlaybackState getInspirationVideoPlaybackState() {
        return inspirationVideoPlaybackState;
    }

    public final InspirationVideoPlaybackState inspirationVideoPlaybackState() {
        return inspirationVideoPlaybackState;
    }

    public final InspirationVideoPlaybackState getVideoPlaybackState() {
        return inspirationVideoPlaybackState;
    }

    public final InspirationVideoPlaybackState getPlaybackState() {
        return inspirationVideoPlaybackState;
    }

    /**
     * Two names for locationInfo.
     */
    public final ComposerLocationInfo getLocationInfo() {
        return locationInfo;
    }

    public final ComposerLocationInfo locationInfo() {
        return locationInfo;
    }

    /**
     * Five names for media, each returning the never-null list the constructors set.
     */
    public final ImmutableList getMedia() {
        return media;
    }

    public final ImmutableList media() {
        return media;
    }

    public final ImmutableList getMediaList() {
        return media;
    }

    public final ImmutableList getAttachments() {
        return media;
    }

    public final ImmutableList getComposerAttachments() {
        return media;
    }

    /**
     * Two names for mediaPickerSurveyData.
     */
    public final MediaPickerSurveyData getMediaPickerSurveyData() {
        return mediaPickerSurveyData;
    }

    public final MediaPickerSurveyData mediaPickerSurveyData() {
        return mediaPickerSurveyData;
    }

    /**
     * getMinutiaeObject, minutiaeObject and getMinutiae return the same field.
     */
    public final MinutiaeObject getMinutiaeObject() {
        return minutiaeObject;
    }

    public final MinutiaeObject minutiaeObject() {
        return minutiaeObject;
    }

    /**
     * Two names for musicStickerStyleModel.
     */
    public final InspirationMusicStickerStyleModel getMusicStickerStyleModel() {
        return musicStickerStyleModel;
    }

    public final InspirationMusicStickerStyleModel musicStickerStyleModel() {
        return musicStickerStyleModel;
    }

    /** The page the share sheet can send the post to: the composer's page target, with its picture. */
    public final app.livingroom.ComposerSharesheetData getSharesheetData() {
        // getPageTargetData is read once. When it is null, both the page data and its picture URL
        // are null; otherwise ComposerPageData wraps the target and the URL comes from its
        // pageProfilePicUrl.
        ComposerPageTargetData page = getPageTargetData();
        return new app.livingroom.ComposerSharesheetData(page == null ? null : new app.livingroom.ComposerPageData(page), page == null ? null : page.pageProfilePicUrl);
    }

    /** The album the post's media go to; null when they go to none. */
    @Override
    public final AlbumModel getMediaCollection() {
        // targetAlbum is returned as is; suggestionState has the same AlbumModel type but is a
        // separate field.
        return this.targetAlbum;
    }

    /**
     * getPageTargetData, pageTargetData and getComposerPageTargetData return the same field;
     * getSharesheetData reads it too.
     */
    public final ComposerPageTargetData getPageTargetData() {
        return pageTargetData;
    }

    public final ComposerPagesInterceptionInfo getPagesInterceptionInfo() {
        return pagesInterceptionInfo;
    }

    public final ComposerPageTargetData pageTargetData() {
        return pageTargetData;
    }

    public final ComposerPageTargetData getComposerPageTargetData() {
        return pageTargetData;
    }

    /**
     * getPrivacyData and BDE return the same field; isPrivacyEditable reads it.
     */
    public final ComposerPrivacyData getPrivacyData() {
        return privacyData;
    }

    public final ComposerPrivacyData BDE() {
        return privacyData;
    }

    /** The music attached to the composer; null when none is. */
    public final ComposerMusicData getMusicInfo() {
        return musicData;
    }

    /**
     * Never null, as both constructors set it.
     */
    public final ComposerStatus getStatus() {
        return status;
    }

    /**
     * Two names for publishMode; either may return null.
     */
    public final PublishMode getPublishMode() {
        return publishMode;
    }

    public final PublishMode publishMode() {
        return publishMode;
    }

    public final String getSessionId() {
        return sessionId;
    }

    /**
     * Two names for slideshowData.
     */
    public final ComposerSlideshowData getSlideshowData() {
        return slideshowData;
    }

    public final ComposerSlideshowData slideshowData() {
        return slideshowData;
    }

    /**
     * getTaggedUsers, taggedUsers and getTagList return the never-null tag list.
     */
    public final ImmutableList getTaggedUsers() {
        return taggedUsers;
    }

    /** The users tagged in the post, as the target selector reads them. */
    @Override
    public final ImmutableList getTagList() {
        // Goes through getTaggedUsers rather than the field, so both names give the same list.
        return getTaggedUsers();
    }

    public final ImmutableList taggedUsers() {
        return taggedUsers;
    }

    /**
     * getTargetData, targetData, getComposerTargetData and BJi return the same field.
     */
    public final ComposerTargetData getTargetData() {
        return targetData;
    }

    public final ComposerTargetData targetData() {
        return targetData;
    }

    public final ComposerTargetData getComposerTargetData() {
        return targetData;
    }

    public final ComposerTargetData BJi() {
        return targetData;
    }

    public final GraphQLTextWithEntities getTextWithEntities() {
        return textWithEntities;
    }

    /**
     * The only getter for viewerCoordinates; the field is parcelled with writeValue, so a null is
     * kept.
     */
    public final ComposerLocation viewerCoordinates() {
        return viewerCoordinates;
    }

    /**
     * Another name for inspirationState, like getInspirationState.
     */
    public final InspirationState getFormatState() {
        return inspirationState;
    }

    /**
     * getBottomTrayModel, getTrayModel and getTrayState return inspirationBottomTrayState, like
     * the getters above.
     */
    public final InspirationBottomTrayState getBottomTrayModel() {
        return inspirationBottomTrayState;
    }

    public final InspirationBottomTrayState getTrayModel() {
        return inspirationBottomTrayState;
    }

    public final InspirationBottomTrayState getTrayState() {
        return inspirationBottomTrayState;
    }

    /**
     * Returns inspirationPreviewBounds, like getInspirationPreviewBounds.
     */
    public final InspirationPreviewBounds getPreviewRectHolder() {
        return inspirationPreviewBounds;
    }

    /**
     * Returns minutiaeObject, like getMinutiaeObject.
     */
    public final MinutiaeObject getMinutiae() {
        return minutiaeObject;
    }

    /** The audience educator shows while the composer holds data for it. */
    public final boolean isAudienceEducatorEnabled() {
        // Depends only on whether audienceEducatorData is set, not on its contents.
        return audienceEducatorData != null;
    }

    public final boolean isPrivacyEditable() {
        // A null privacyData gives false rather than throwing; otherwise the data's isEditable
        // flag decides.
        return privacyData != null && privacyData.isEditable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes each value in the order the Parcel constructor reads it; the non-final fields and
        // simpleAttachment are left out.
        parcel.writeValue(this.appAttribution);
        parcel.writeValue(this.askAdminToPostData);
        parcel.writeValue(this.audienceEducatorData);
        parcel.writeValue(this.autoTagInfo);
        parcel.writeValue(this.backgroundStyleModel);
        parcel.writeValue(this.cachedRichTextStyle);
        // cameraState is written here, while cameraFlavor waits until after tagChangeTime,
        // matching the reader.
        parcel.writeValue(this.cameraState);
        parcel.writeValue(this.chatRoomModel);
        parcel.writeValue(this.composerSessionLoggingData);
        parcel.writeValue(this.configuration);
        parcel.writeValue(this.destinationsBottomSheetData);
        parcel.writeValue(this.differentVoiceData);
        parcel.writeValue(this.fanSubmissionRequestModel);
        parcel.writeValue(this.fileData);
        // Booleans go out as 1 or 0, and the reader takes only 1 as true.
        parcel.writeInt(this.flagOne ? 1 : 0);
        parcel.writeInt(this.flagTwo ? 1 : 0);
        parcel.writeInt(this.flagThree ? 1 : 0);
        parcel.writeInt(this.flagFour ? 1 : 0);
        parcel.writeInt(this.flagFive ? 1 : 0);
        parcel.writeInt(this.flagSix ? 1 : 0);
        parcel.writeInt(this.flagSeven ? 1 : 0);
        parcel.writeInt(this.flagEight ? 1 : 0);
        parcel.writeInt(this.flagNine ? 1 : 0);
        parcel.writeInt(this.flagTen ? 1 : 0);
        parcel.writeString(this.framePhotoLayoutBackgroundColor);
        parcel.writeValue(this.fundraiserData);
        // hasMultiple is written between the two fundraiser values, the same slot the reader uses.
        parcel.writeInt(this.hasMultiple ? 1 : 0);
        parcel.writeValue(this.fundraiserForStoryData);
        parcel.writeValue(this.getTogetherData);
        // writeList writes the list's size and then its elements. The five lists are never null in
        // a built model, so the reader's copyOf always gets a list.
        parcel.writeList(this.groupIdsForPageCrossPostingData);
        parcel.writeInt(this.hasPendingUpload ? 1 : 0);
        parcel.writeInt(this.hasPrivacyChanged ? 1 : 0);
        parcel.writeInt(this.index);
        parcel.writeValue(this.inlineMediaPickerState);
        parcel.writeValue(this.inlineSproutsRankingInfo);
        parcel.writeValue(this.inlineSproutsState);
        parcel.writeValue(this.inspirationBottomTrayState);
        parcel.writeValue(this.inspirationButtonsState);
        parcel.writeValue(this.inspirationCaptureModeEffectsModel);
        parcel.writeValue(this.inspirationDoodleState);
        parcel.writeValue(this.inspirationEffectsModel);
        parcel.writeValue(this.inspirationFontModel);
        parcel.writeValue(this.inspirationFormChooserState);
        parcel.writeValue(this.inspirationFormModel);
        parcel.writeValue(this.inspirationInteractiveTextState);
        parcel.writeValue(this.inspirationLoggingData);
        parcel.writeValue(this.inspirationMultimediaPreset);
        parcel.writeValue(this.inspirationNavigationState);
        parcel.writeValue(this.inspirationPagesCtaModel);
        parcel.writeValue(this.inspirationPreregisteredStickers);
        parcel.writeValue(this.inspirationPreviewBounds);
        parcel.writeValue(this.inspirationPublishState);
        parcel.writeValue(this.inspirationSliderModel);
        parcel.writeValue(this.inspirationSliderState);
        parcel.writeValue(this.inspirationState);
        parcel.writeValue(this.inspirationStickerModel);
        parcel.writeValue(this.inspirationSwipeablePreviewState);
        parcel.writeValue(this.inspirationTextState);
        parcel.writeValue(this.inspirationToneEffectsModel);
        parcel.writeValue(this.inspirationVideoEditingData);
        parcel.writeValue(this.inspirationVideoPlaybackState);
        parcel.writeInt(this.isBoostPostOn ? 1 : 0);
        // lastXyTagChangeTime goes out as a long right after isBoostPostOn; tagChangeTime and
        // timestamp each have their own slot further down.
        parcel.writeLong(this.lastXyTagChangeTime);
        parcel.writeValue(this.listData);
        parcel.writeValue(this.livingRoomData);
        parcel.writeValue(this.locationInfo);
        parcel.writeList(this.media);
        parcel.writeValue(this.mediaPickerSurveyData);
        parcel.writeValue(this.minutiaeObject);
        parcel.writeValue(this.musicData);
        parcel.writeValue(this.musicStickerStyleModel);
        parcel.writeValue(this.newsFeedShareAnalyticsData);
        parcel.writeValue(this.offerData);
        parcel.writeValue(this.pageTargetData);
        parcel.writeValue(this.pagesInterceptionInfo);
        parcel.writeValue(this.pollData);
        parcel.writeValue(this.postToInstagramData);
        parcel.writeString(this.premiereType);
        parcel.writeString(this.previousSelectedPhotoLayout);
        parcel.writeString(this.primaryText);
        parcel.writeValue(this.privacyData);
        parcel.writeValue(this.privacyOption);
        parcel.writeValue(this.privacyOverride);
        parcel.writeValue(this.productItemAttachment);
        parcel.writeList(this.productMiniAttachments);
        parcel.writeValue(this.promptAnalytics);
        parcel.writeValue(this.publishJobPostData);
        parcel.writeValue(this.publishMode);
        // writeValue, not writeLong, so a null publishScheduleTime, like a null sourceId further
        // down, is kept.
        parcel.writeValue(this.publishScheduleTime);
        parcel.writeInt(this.rating);
        // status is never null here, as both constructors set it; only its int value is parcelled.
        parcel.writeInt(this.status.value);
        parcel.writeValue(this.recommendationsModel);
        parcel.writeList(this.removedUrls);
        parcel.writeValue(this.richTextStyle);
        parcel.writeInt(this.savedSessionLoadAttempts);
        // scale then scaledFontSizePx; the reader takes the first float as scale.
        parcel.writeFloat(this.scale);
        parcel.writeFloat(this.scaledFontSizePx);
        parcel.writeString(this.secondaryText);
        parcel.writeInt(this.seeMoreGroupsButtonVisible ? 1 : 0);
        parcel.writeValue(this.seeMoreGroupsSelected);
        parcel.writeInt(this.selectedInspirationMediaStateIndex);
        parcel.writeString(this.selectedPhotoLayout);
        parcel.writeValue(this.sellModel);
        parcel.writeValue(this.sellTargetData);
        parcel.writeString(this.sessionId);
        parcel.writeValue(this.shareParams);
        parcel.writeValue(this.shiftRequestPostData);
        parcel.writeInt(this.shouldFocusOnEditText ? 1 : 0);
        parcel.writeInt(this.shouldFocusOnRichTextStylePicker ? 1 : 0);
        parcel.writeInt(this.shouldReapplyRichTextStyle ? 1 : 0);
        // The flag is written before removedRichTextStyle, matching the paired reads.
        parcel.writeInt(this.isRichTextStyleRemoved ? 1 : 0);
        parcel.writeValue(this.removedRichTextStyle);
        parcel.writeInt(this.normalPublishFlag ? 1 : 0);
        parcel.writeValue(this.slideshowData);
        parcel.writeValue(this.sourceId);
        parcel.writeValue(this.suggestionState);
        parcel.writeList(this.taggedUsers);
        parcel.writeValue(this.targetAlbum);
        parcel.writeValue(this.targetData);
        parcel.writeString(this.tertiaryText);
        parcel.writeValue(this.textWithEntities);
        parcel.writeValue(this.threedInfo);
        parcel.writeLong(this.timestamp);
        parcel.writeValue(this.unsolicitedMultiRecommendationsData);
        parcel.writeInt(this.userSelectedTags ? 1 : 0);
        parcel.writeValue(this.viewerCoordinates);
        parcel.writeLong(this.tagChangeTime);
        // cameraFlavor goes after tagChangeTime, where the Parcel constructor reads it.
        parcel.writeValue(this.cameraFlavor);
        parcel.writeLong(this.rowId);
        parcel.writeLong(this.attachmentListId);
        parcel.writeString(this.frameId);
        parcel.writeValue(this.storiesState);
        parcel.writeInt(this.faceCount);
        // Each sprout item goes through writeValue, which writes a Parcelable with its class name,
        // so readValue can rebuild it with the loader.
        parcel.writeValue(this.pollSession);
        parcel.writeValue(this.feelingData);
        parcel.writeValue(this.checkInData);
        parcel.writeValue(this.actionData);
        parcel.writeValue(this.giftData);
        parcel.writeString(this.sourceKey);
        parcel.writeInt(this.nuxDismissed ? 1 : 0);
        // writeMap takes the ImmutableMap as is; the reader puts the entries into a HashMap and
        // freezes them again.
        parcel.writeMap(this.seenNuxes);
        parcel.writeInt(this.cameraPermissionGranted ? 1 : 0);
        parcel.writeInt(this.usePageEventsPicker ? 1 : 0);
        // Copied into an ArrayList for writeStringList. The order comes from HashSet iteration,
        // which does not matter because the reader turns the names back into a set.
        parcel.writeStringList(new java.util.ArrayList<String>(this.explicitlySetFields));
    }

    /** The configuration the inspiration camera was launched with. */
    public final InspirationConfiguration getLaunchConfig() {
        // A null configuration gives null here rather than an exception, unlike getToolState and
        // getPublishingFlags.
        ComposerConfiguration configuration = getConfiguration();
        return configuration == null ? null : configuration.inspirationConfig;
    }

    /** The text a camera effect asked the user to edit, as it stands now. */
    public final InspirationInteractiveTextState getTextParams() {
        // Another name for inspirationInteractiveTextState, beside
        // getInspirationInteractiveTextState and getInteractiveTextState.
        return inspirationInteractiveTextState;
    }
}
