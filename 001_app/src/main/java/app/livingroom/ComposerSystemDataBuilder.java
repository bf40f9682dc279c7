/*
 * Validates a composer configuration and turns it into the initial composer model, wrapped in
 * system data. buildSystemData first checks the entry point, voice, plugin, share-link and login
 * preconditions. It then copies configuration fields into a ComposerEditState and adds scheduling,
 * text, inspiration and stored inline-sprouts ranking data where they are present. The resulting
 * ComposerModelImpl goes through resolveMedia, which filters the media list and rebuilds the model
 * only when the list changed. Every service lookup goes through the instance's ScopeSnapshot, and
 * a static flag records whether an earlier build has finished, which the next build reports to the
 * logger.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.composer.system.systemimpl.ComposerSystemDataImpl;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.InlineSproutsRankingInfo;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.user.model.User;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;

public final class ComposerSystemDataBuilder {

  /**
   * Shared by all instances: false until the first buildSystemData call completes, then true for
   * as long as the class is loaded.
   */
  private static boolean modelBuilt;

  /**
   * Scope for every ServiceLocator lookup made by resolveMedia and buildSystemData.
   */
  public ScopeSnapshot serviceLocator;

  /**
   * One snapshot is created per builder from the given injector and reused for all lookups below.
   */
  public ComposerSystemDataBuilder(InjectorContext injector) {
    this.serviceLocator = new ScopeSnapshot(8, injector);
  }

  /**
   * Returns the same model when it has no media or when the submitter keeps every attachment.
   * Otherwise it returns a new model whose media list is the submitter's valid attachments, with
   * all other state carried over through toEditState. It is static and uses the builder only for
   * its service scope.
   */
  public static ComposerModelImpl resolveMedia(ComposerSystemDataBuilder builder, ComposerModelImpl model) {
    ImmutableList mediaAttachments = model.getMediaList();
    if (!mediaAttachments.isEmpty()) {
      ComposerConfiguration config = model.getConfiguration();
      // All media is allowed when the configuration says so or when it carries an inspiration
      // configuration; for example, allowAllMedia false with a non-null inspirationConfig still
      // gives true.
      boolean allowAllMedia = config.allowAllMedia ? true : config.inspirationConfig != null;
      AttachmentSubmitter attachmentSubmitter = (AttachmentSubmitter) ServiceLocator.resolve(2, 17723, builder.serviceLocator);
      String sessionId = model.getSessionId();
      AttachmentPartition attachmentPartition = attachmentSubmitter.checkAttachments(sessionId, mediaAttachments, allowAllMedia);
      // Objects.equal compares the lists by content, so an unchanged filtered list keeps the
      // original model instance and avoids a rebuild.
      if (!Objects.equal(mediaAttachments, attachmentPartition.validAttachments)) {
        ComposerEditState editState = ComposerModelImpl.toEditState(model);
        editState.media = attachmentPartition.validAttachments;
        ArgumentChecks.checkNotNull(editState.media, "media");
        model = new ComposerModelImpl(editState);
      }
    }
    return model;
  }

  /**
   * Builds the system data for one composer session, replacing a null sessionId with a fresh
   * random UUID string. All precondition checks run before any edit state exists, throwing
   * IllegalArgumentException for a bad configuration and IllegalStateException when no logged-in
   * user resolves.
   */
  public final ComposerSystemDataImpl buildSystemData(ComposerConfiguration composerConfiguration, String sessionId) {
    if (sessionId == null) {
      sessionId = UuidGenerator.generate().toString();
    }
    Preconditions
        .checkArgument(composerConfiguration.getEntryPoint().getSourceType() != ComposerEntryPoint.UNKNOWN);
    ComposerDifferentVoiceData voiceData = composerConfiguration.voiceData;
    // A static different-voice setup is rejected when the target is a page.
    if (voiceData != null && voiceData.isStatic) {
      Preconditions.checkArgument(!composerConfiguration.getTargetData().isPageTarget());
    }
    // A non-null viewer context means posting as another actor. That actor needs a non-empty id
    // and, for a page context, a non-empty page name in pageData.
    ViewerContext viewer = ComposerPagesRoleSource.resolveViewerContext(voiceData);
    if (viewer != null) {
      String userId = viewer.mUserId;
      Preconditions.checkArgument(Strings.isNullOrEmpty(userId) ? false : true,
          "It's posting as different actor but the id in viewer context is null or empty.");
      if (viewer.mIsPageContext) {
        Preconditions.checkArgument(Strings.isNullOrEmpty(composerConfiguration.pageData.pageName) ? false : true,
            "It's posting as Page but Page name is null or empty. The page id is %s", new Object[] {userId});
      }
    }
    // Without a plugin, the display mode must not be PLUGIN or PLUGIN_FALLBACK; every other mode
    // passes.
    if (composerConfiguration.plugin == null) {
      ComposerDisplayMode mode = composerConfiguration.getDisplayMode();
      boolean isPresent = mode == ComposerDisplayMode.PLUGIN || mode == ComposerDisplayMode.PLUGIN_FALLBACK;
      Preconditions.checkArgument(!isPresent, "Composer type %s requires a plugin", new Object[] {mode});
    }
    ComposerShareParams shareParams = composerConfiguration.shareParams;
    if (shareParams != null) {
      String linkForShare = shareParams.linkForShare;
      // A null link is accepted; only a non-null link that StringUtil treats as empty is rejected.
      if (linkForShare != null && StringUtil.isEmpty(linkForShare)) {
        throw new IllegalArgumentException("The link to share must not be empty!");
      }
    }
    if (((User) ServiceLocator.resolveById(9092, this.serviceLocator)) == null) {
      throw new IllegalStateException("Must be logged-in in order to launch the composer");
    }
    // When mediaOverride is set, it replaces defaultMedia entirely rather than being merged with
    // it.
    ImmutableList mediaList = composerConfiguration.mediaOverride != null ? composerConfiguration.mediaOverride : composerConfiguration.defaultMedia;
    // Read before modelBuilt is set at the end of this method, so the annotation tells whether an
    // earlier call finished a build.
    boolean wasModelBuiltBefore = modelBuilt;
    ComposerLogger4 composerLogger = (ComposerLogger4) ServiceLocator.resolve(0, 8475, this.serviceLocator);
    // The marker brackets only the creation of an empty ComposerEditState, and the end call
    // follows right after it.
    composerLogger.markers.markerStart(917529);
    composerLogger.markers.markerAnnotate(917529, StringConstants5.getString(861), String.valueOf(wasModelBuiltBefore));
    if (composerLogger.markers.isMarkerOn(917549)) {
      composerLogger.markers.markerPoint(917549, "NEW_MODEL_BUILDER_START");
    }
    ComposerEditState builder = new ComposerEditState();
    ComposerLogger4 composerLogger2 = (ComposerLogger4) ServiceLocator.resolve(0, 8475, this.serviceLocator);
    composerLogger2.markers.markerEnd(917529, (short) 2);
    if (composerLogger2.markers.isMarkerOn(917549)) {
      composerLogger2.markers.markerPoint(917549, "NEW_MODEL_BUILDER_END");
    }
    builder.timestamp = ((Clock5) ServiceLocator.resolve(4, 17468, this.serviceLocator)).now();
    builder.sessionId = sessionId;
    // Non-optional values are checked with their field name right after assignment. sessionId is
    // checked but not added to requiredFields, unlike configuration and targetData.
    ArgumentChecks.checkNotNull(builder.sessionId, "sessionId");
    builder.configuration = composerConfiguration;
    ArgumentChecks.checkNotNull(builder.configuration, "configuration");
    builder.requiredFields.add("configuration");
    ComposerTargetData composerTargetData = composerConfiguration.getTargetData();
    builder.targetData = composerTargetData;
    ArgumentChecks.checkNotNull(builder.targetData, "targetData");
    builder.requiredFields.add("targetData");
    // Privacy always starts as PUBLIC, whatever the configuration's audience; the audience is
    // copied separately below.
    PrivacyDataBuilder2 privacyDataBuilder = new PrivacyDataBuilder2();
    privacyDataBuilder.option = PrivacyOption.PUBLIC;
    builder.privacyData = privacyDataBuilder.build();
    ArgumentChecks.checkNotNull(builder.privacyData, "privacyData");
    builder.requiredFields.add("privacyData");
    // From here the fields are copied as they stand, and only media, taggedUsers and locationInfo
    // are null-checked.
    builder.sessionType = composerConfiguration.sessionType;
    builder.media = mediaList;
    ArgumentChecks.checkNotNull(builder.media, "media");
    builder.audience = composerConfiguration.audience;
    builder.sourceInfo = composerConfiguration.sourceInfo;
    builder.taggedUsers = composerConfiguration.taggedUsers;
    ArgumentChecks.checkNotNull(builder.taggedUsers, "taggedUsers");
    builder.launchSource = composerConfiguration.getLaunchSource();
    builder.launchFlags = composerConfiguration.launchFlags;
    builder.locationInfo = composerConfiguration.getLocationInfo();
    ArgumentChecks.checkNotNull(builder.locationInfo, "locationInfo");
    builder.requiredFields.add("locationInfo");
    builder.textOverride = composerConfiguration.textOverride;
    builder.inspirationSpec = composerConfiguration.inspirationSpec;
    builder.musicData = composerConfiguration.musicAttachment;
    builder.shareParams = shareParams;
    builder.ratingState = composerConfiguration.ratingState;
    builder.pageTargetData = composerConfiguration.pageData;
    builder.pageInfoSecondary = composerConfiguration.pageInfoSecondary;
    builder.sponsorship = composerConfiguration.sponsorship;
    builder.brandInfo = composerConfiguration.brandInfo;
    builder.linkPreview = composerConfiguration.linkPreview;
    builder.linkAttachment = composerConfiguration.linkAttachment;
    builder.mediaKind = composerConfiguration.mediaKind;
    Long publishTimestamp = composerConfiguration.publishTimestamp;
    builder.publishScheduleTime = publishTimestamp;
    builder.dataSource = composerConfiguration.dataSource;
    builder.generatedText = composerConfiguration.generatedText;
    builder.isDraft = composerConfiguration.isDraft;
    builder.taggedPlace = composerConfiguration.taggedPlace;
    builder.shareLink = composerConfiguration.shareLink;
    builder.mediaFlags = composerConfiguration.mediaFlags;
    builder.composerExtras = composerConfiguration.composerExtras;
    builder.differentVoiceData = voiceData;

    // Only a positive publish timestamp switches the mode to SCHEDULED; for example, 0 or null
    // leaves the edit state's default publish mode.
    if (publishTimestamp != null && publishTimestamp > 0) {
      builder.publishMode = PublishMode.SCHEDULED;
      ArgumentChecks.checkNotNull(builder.publishMode, "publishMode");
      builder.requiredFields.add("publishMode");
    }
    GraphQLTextWithEntities message = composerConfiguration.getTextWithEntities();
    if (message != null) {
      builder.textWithEntities = message;
      ArgumentChecks.checkNotNull(builder.textWithEntities, "textWithEntities");
      builder.requiredFields.add("textWithEntities");
    }
    // Plugin state is copied only in INLINE_SPROUTS mode; other modes leave it unset even when the
    // configuration has one.
    if (composerConfiguration.getDisplayMode() == ComposerDisplayMode.INLINE_SPROUTS) {
      builder.pluginState = composerConfiguration.pluginState;
    }
    InspirationConfiguration inspirationConfiguration = composerConfiguration.inspirationConfig;
    if (inspirationConfiguration != null) {
      // isFullscreenResult uses defaultMedia, not mediaOverride. Inspiration is disabled only when
      // the configuration is fullscreen and that result holds. For example, isFullscreen true,
      // empty defaultMedia and initialIndex -1 give isEnabled false, while initialIndex 0 gives
      // true.
      boolean isFullscreenResult = composerConfiguration.defaultMedia.isEmpty() && inspirationConfiguration.initialIndex == -1;
      InspirationStateBuilder stateBuilder = new InspirationStateBuilder();
      stateBuilder.setInspirationState(inspirationConfiguration.getStateSpec());
      stateBuilder.isEnabled = !inspirationConfiguration.isFullscreen || !isFullscreenResult;
      builder.inspirationState = stateBuilder.build();
      ArgumentChecks.checkNotNull(builder.inspirationState, "inspirationState");
      builder.requiredFields.add("inspirationState");
      InspirationPublishStateBuilder publishStateBuilder = new InspirationPublishStateBuilder();
      publishStateBuilder.setState(inspirationConfiguration.getPublishStateSpec());
      builder.inspirationPublishState = new InspirationPublishState(publishStateBuilder);
      ArgumentChecks.checkNotNull(builder.inspirationPublishState, "inspirationPublishState");
      builder.requiredFields.add("inspirationPublishState");
      builder.inspirationVideoEditingData = inspirationConfiguration.getVideoEditingData();
      ArgumentChecks.checkNotNull(builder.inspirationVideoEditingData, "inspirationVideoEditingData");
      builder.requiredFields.add("inspirationVideoEditingData");
    }
    // Ranking info is loaded for an inspiration session when the feature gate enables inspiration
    // views, or for a non-user target without inspiration configuration. A user target without
    // inspiration never loads it.
    boolean shouldShowInspirationViews = inspirationConfiguration != null
        && ((InspirationFeatureGate) ServiceLocator.resolve(7, 18118, this.serviceLocator)).shouldEnableInspirationViews(false);
    boolean isNonUserTarget = composerTargetData.getTargetType() != ComposerTargetType.USER && inspirationConfiguration == null;
    if (shouldShowInspirationViews || isNonUserTarget) {
      InlineSproutsRanker inlineSproutsRanker = (InlineSproutsRanker) ServiceLocator.resolveById(49231, this.serviceLocator);
      InlineSproutsStore sproutsStore = inlineSproutsRanker.sproutsStore;
      // A stored value that fails to deserialize is soft-reported and treated as if no ranking
      // info were stored.
      String serializedRankingInfo = sproutsStore.prefs.getString(SproutsPrefKeys.RANKING_INFO);
      InlineSproutsRankingInfo inlineSproutsRankingInfo = null;
      if (serializedRankingInfo != null) {
        try {
          inlineSproutsRankingInfo = (InlineSproutsRankingInfo) sproutsStore.jsonMapper
              .readValue(serializedRankingInfo, InlineSproutsRankingInfo.class);
        } catch (IOException e) {
          e.getMessage();
          sproutsStore.errorReporter.softReport("InlineSproutsRankingInfo_deserialization_failed",
              "Failed to deserialize InlineSproutsRankingInfo", e);
          inlineSproutsRankingInfo = null;
        }
        if (inlineSproutsRankingInfo != null) {
          // Stored ranking info expires after 31 days; only version 2 is kept.
          if (sproutsStore.clock.now() - inlineSproutsRankingInfo.creationTime > 2678400000L) {
            sproutsStore.clock.now();
            // Expired entries are removed from preferences, so later builds do not deserialize
            // them again.
            sproutsStore.prefs.remove(SproutsPrefKeys.RANKING_INFO);
            inlineSproutsRankingInfo = null;
          } else if (inlineSproutsRankingInfo.version == 2) {
            sproutsStore.clock.now();
          } else {
            // An entry that has not expired but has any version other than 2 is also removed and
            // discarded.
            sproutsStore.prefs.remove(SproutsPrefKeys.RANKING_INFO);
            inlineSproutsRankingInfo = null;
          }
        }
      }
      InlineSproutsRankingInfo inlineSproutsRankingInfo2;
      if (inlineSproutsRankingInfo == null) {
        inlineSproutsRankingInfo2 = null;
      } else {
        // Surviving info is re-ranked by rankSprouts and saved back to the store unless the
        // gatekeeper boolean is true, so later builds start from the re-ranked copy.
        inlineSproutsRankingInfo2 = InlineSproutsRanker.rankSprouts(inlineSproutsRankingInfo);
        if (!((ConfigProvider) inlineSproutsRanker.gatekeepers).getBoolean(281921653310461L)) {
          inlineSproutsRanker.sproutsStore.saveRankingInfo(inlineSproutsRankingInfo2);
        }
      }
      // The ranking field is set only when info survived loading; otherwise it stays unset on the
      // edit state.
      if (inlineSproutsRankingInfo2 != null) {
        builder.inlineSproutsRankingInfo = inlineSproutsRankingInfo2;
        ArgumentChecks.checkNotNull(builder.inlineSproutsRankingInfo, "inlineSproutsRankingInfo");
        builder.requiredFields.add("inlineSproutsRankingInfo");
      }
    }
    String sessionOverride = composerConfiguration.sessionOverride;
    // The override flag is copied only together with a non-null session override.
    if (sessionOverride != null) {
      builder.sessionOverride = sessionOverride;
      builder.overrideFlag = composerConfiguration.overrideFlag;
    }
    // Filtering runs on the fully built model, so the valid attachments replace whatever media
    // came from mediaOverride or defaultMedia.
    ComposerModelImpl composerModel = resolveMedia(this, new ComposerModelImpl(builder));
    ComposerLogger4 composerLogger3 = (ComposerLogger4) ServiceLocator.resolve(0, 8475, this.serviceLocator);
    if (composerLogger3.markers.isMarkerOn(917549)) {
      composerLogger3.markers.markerPoint(917549, "MODEL_BUILDER_DONE_BUILDING");
    }
    // Set only after a build completes; a failed precondition earlier leaves the flag unchanged.
    modelBuilt = true;
    return new ComposerSystemDataImpl(composerModel, null);
  }

}
