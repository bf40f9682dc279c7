/*
 * Builds analytics events named "inline_composer_prompt_event" from the state of a camera and
 * composer session, and hands each one to an analytics logger service. Most builders read the
 * composer model through a weakly held ComposerModelHolder and cast it to several interfaces. Most
 * log methods follow the same path: createEvent or createSimpleEvent builds the shared fields in
 * buildInlineEvent, the method adds its own fields and maps, and sendEvent logs the event.
 * sendEvent may also append the event to a shared pending queue. Services come from a
 * ScopeSnapshot through ServiceLocator lookups, and a PromptEventLogger is created lazily and
 * cached.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.TriState;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.inspiration.model.CameraFlavor;
import com.facebook.inspiration.model.CameraState;
import com.facebook.inspiration.model.InspirationDoodleExtraLoggingData;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationInteractiveTextState;
import com.facebook.inspiration.model.InspirationLoggingData;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationSessionData;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleState;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerLocationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.inspiration.model.movableoverlay.TextBlockingInfo;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.config.InspirationStartReason;
import com.facebook.ipc.inspiration.model.InspirationDarkroomData;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams;
import com.facebook.ipc.media.MediaIdKey;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.share.model.ComposerAppAttribution;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.videocodec.effects.model.MsqrdGLConfig;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;

/**
 * Holds session-wide logging state and builds every inline prompt event; the builders fail with
 * NullPointerException once the composer holder has been garbage collected.
 */
public final class BackgroundStyleListener {
    /**
     * Returns the cached PromptEventLogger, creating it on the first call from the provider
     * factory, a new EventLogCallbacks and a delegate that wraps this dispatcher; later calls
     * return the same instance until the field is cleared.
     */
    public static PromptEventLogger getEventLogger(BackgroundStyleListener composerPromptEventDispatcher) {
        // The null check is the only guard, so the logger is built once per dispatcher and reused,
        // not rebuilt on each call.
        if (composerPromptEventDispatcher.eventLogger == null) {
            APAProviderShapeMerged providerFactory = composerPromptEventDispatcher.providerFactory;
            EventLogCallbacks eventLogCallbacks = new EventLogCallbacks();
            EventLogDelegate eventLogDelegate = new EventLogDelegate(composerPromptEventDispatcher);
            PromptEventLogger logger;
            try {
                logger = new PromptEventLogger(eventLogCallbacks, eventLogDelegate, providerFactory);
            } catch (Throwable e) {
                throw e;
            }
            composerPromptEventDispatcher.eventLogger = logger;
        }
        return composerPromptEventDispatcher.eventLogger;
    }

    /**
     * Built in the constructor from the raw injector and passed only to PromptEventLogger when
     * getEventLogger first runs.
     */
    private final APAProviderShapeMerged providerFactory;

    /**
     * Held weakly, so this dispatcher never keeps the composer holder alive; every builder calls
     * get() and checkNotNull, which throws NullPointerException if the holder is already gone.
     */
    public final WeakReference<ComposerModelHolder> composerRef;
    /**
     * Scope used for every ServiceLocator lookup in this class, including the ones made in
     * buildPostPromptEvent, sendEvent and logSaveEvent.
     */
    public ScopeSnapshot injector;

    /**
     * Its sessionData is read on every buildInlineEvent call for the session id map and the
     * surface name, so it reflects the current values at build time.
     */
    private final SessionDataHolder sessionHolder;

    /**
     * Filled only by sendEvent, and only when the looked-up TriState service is YES; every event
     * is still sent to the analytics logger whether or not it is queued here.
     */
    public final Queue<AnalyticsEvent2> pendingEvents = new BoundedQueue2(25);

    /**
     * Null until getEventLogger runs for the first time.
     */
    private PromptEventLogger eventLogger;

    /**
     * The order matters: the injector must be wrapped before the final service lookup, because
     * that lookup reads this.injector.
     */
    public BackgroundStyleListener(InjectorLike injector,
                                ComposerModelHolder holder,
                                SessionDataHolder sessionData) {
        this.injector = new ScopeSnapshot(
                13,
                injector);

        this.providerFactory = new APAProviderShapeMerged(
                injector,
                925);
        // A null holder fails here at construction, before it would be wrapped in a WeakReference,
        // rather than much later inside some log call.
        Preconditions.checkNotNull(holder);
        this.composerRef = new WeakReference<>(holder);
        this.sessionHolder = sessionData;

        // The callback holder service receives only a weak reference to a new callback wrapping
        // this listener, and it replaces whatever callbackRef the holder had before.
        BackgroundStyleCallback callback = new BackgroundStyleCallback(this);
        ((BackgroundStyleCallbackHolder) ServiceLocator.getService(4, 18184, this.injector)).callbackRef =
                new WeakReference<>(callback);
    }

    /**
     * Same as createEvent with a null trigger, so the event has no "reason" field and takes its
     * prompt id from the primary effects model.
     */
    public static AnalyticsEvent2 createSimpleEvent(BackgroundStyleListener composerPromptEventDispatcher, String eventType) {
        return createEvent(composerPromptEventDispatcher, eventType, null);
    }

    /**
     * Uses the current composer model and passes useInitModel as false, so the secondary-model and
     * camera-roll rules in buildInlineEvent both apply.
     */
    public static AnalyticsEvent2 createEvent(BackgroundStyleListener composerPromptEventDispatcher, String eventType, LogTrigger trigger) {
        ComposerModelHolder composerRef = composerPromptEventDispatcher.composerRef.get();
        Preconditions.checkNotNull((Object) composerRef);
        return composerPromptEventDispatcher.buildInlineEvent(eventType, trigger, (SessionProvider) composerRef.getComposerModel(), false);
    }

    /**
     * Builds a "post_prompt" event from the given sessionProvider, which must also implement
     * AttachmentListSupplier, ComposerModelImpl, ComposerTextSource and ConfigurationSupplier, or
     * a cast throws ClassCastException. buildMediaDetails still reads most of its fields from
     * composerRef, so those fields reflect the held model, not the argument.
     */
    public static AnalyticsEvent2 buildPostPromptEvent(BackgroundStyleListener composerPromptEventDispatcher, PublishSource logTrigger, ImmutableList audienceMap, boolean useInitModel, SessionProvider sessionProvider) {
        AttachmentListSupplier attachmentsProvider = (AttachmentListSupplier) sessionProvider;
        ImmutableList attachments = attachmentsProvider.getAttachments();
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) sessionProvider;
        InspirationLoggingData loggingData = composerModelImpl.getLoggingData();
        ComposerRichTextStyle richTextStyle = composerModelImpl.richTextStyle;
        GraphQLTextWithEntities composerText = ((ComposerTextSource) sessionProvider).getTextWithEntities();
        ComposerConfiguration composerConfiguration = ((ConfigurationSupplier) sessionProvider).getConfiguration();
        String category = composerModelImpl.getBottomTrayState().selectedCategory;
        String promptId = PromptIdResolver.getPromptId(attachmentsProvider);
        // An empty audience list is only soft-reported under the "InspirationLegacyLogger" tag;
        // the event is still built and returned with the empty list.
        if (ListUtils.isEmpty(audienceMap)) {
            ((ErrorReporter) ServiceLocator.getService(8, 16967, composerPromptEventDispatcher.injector))
                    .softReport("InspirationLegacyLogger", "Audience should not be empty. Is it logged correctly?");
        }
        // Looked up by the prompt id resolved from the attachments; a null result is logged as
        // "-1" further down.
        String swipeFilterId = ((InspirationModelCache) ServiceLocator.getService(10, 24637, composerPromptEventDispatcher.injector)).getSwipeFilterId(promptId);
        InspirationGuard inspirationStyleHelper = (InspirationGuard) ServiceLocator.getService(2, 18107, composerPromptEventDispatcher.injector);
        ComposerRichTextStyle currentRichTextStyle = inspirationStyleHelper.getRichTextStyle(composerModelImpl);
        // The shared fields come first, so the post-specific fields added below are written after
        // them.
        AnalyticsEvent2 createEvent = composerPromptEventDispatcher.buildInlineEvent("post_prompt", logTrigger, sessionProvider, useInitModel);
        // Under the constant key 843, the audience list is written as a JSON array.
        createEvent.putJson(StringTable.$const$string(843), InspirationMediaInfoLogger.toJsonArray(audienceMap));
        Map hashMap = new HashMap();
        // Matches what getThumbnailIndexMap(this, true) produces, but is taken from the passed
        // model rather than from composerRef.
        hashMap.put("thumbnail_index", loggingData.thumbnailIndex);
        AnalyticsEvent2.putAll(createEvent, hashMap, false);
        // isPostEvent is true here, so when there is a first media item its EXIF fields are also
        // added to the annotations.
        createEvent.putJson("extra_annotations_data", composerPromptEventDispatcher.buildMediaDetails(attachments, richTextStyle, composerText, true));
        // The thumbnail category is the bottom tray's selected category; the inspiration category
        // comes from the primary effects source, which must be non-null.
        AnalyticsEvent2.putAll(createEvent, buildCategoryMap(category, composerModelImpl.getEffectsModel()), false);
        // Users and pages mentioned in text overlays, in the shape built by buildMentionedObjects.
        createEvent.putJson("mentioned_objects", buildMentionedObjects(ComposerStickerUtils.getOverlays(attachmentsProvider)));
        ComposerAppAttribution composerAppAttribution = composerConfiguration.appAttribution;
        // A missing app attribution logs a null platform_app_id instead of throwing.
        createEvent.putString("platform_app_id", composerAppAttribution != null ? composerAppAttribution.appId : null);
        // For example, a null swipe filter id is logged as "-1", while "abc" is logged unchanged.
        createEvent.putString("applied_swipeable_filter_id", swipeFilterId == null ? "-1" : swipeFilterId);
        // An empty string, not null, stands for "no background style".
        createEvent.putString("background_preset_id", currentRichTextStyle == null ? "" : currentRichTextStyle.styleId);
        return createEvent;
    }

    /**
     * Builds the fields shared by all inline composer prompt events. sessionProvider must also be
     * a ComposerModelImpl, SessionIdProvider2, AttachmentListSupplier and ConfigurationSupplier, or a
     * cast throws. useInitModel changes which effect models are reported.
     */
    private AnalyticsEvent2 buildInlineEvent(String action, LogTrigger trigger, SessionProvider sessionProvider, boolean useInitModel) {
        // These casts run before any field is written, so a provider that lacks one of the
        // interfaces fails before an event is created.
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) sessionProvider;
        CameraState cameraState = composerModelImpl.getCameraState();
        String sessionId = ((SessionIdProvider2) sessionProvider).getSessionId();
        CameraFlavor cameraFlavor = sessionProvider.getCameraFlavor();
        AttachmentListSupplier attachmentsProvider = (AttachmentListSupplier) sessionProvider;
        ImmutableList attachments = attachmentsProvider.getAttachments();
        int mediaIndex = composerModelImpl.selectedInspirationMediaStateIndex;
        InspirationEffectsModel effectsModel = composerModelImpl.getEffectsModel();
        ComposerConfiguration composerConfiguration = ((ConfigurationSupplier) sessionProvider).getConfiguration();
        // Every event built here shares this name, and the "action" field tells them apart, for
        // example "impression" or "camera_flip".
        AnalyticsEvent2 createEvent = new AnalyticsEvent2("inline_composer_prompt_event");
        createEvent.putString("action", action);
        ScopeSnapshot scope = injector;
        // Both services are looked up for each event, so the timestamp is the time of building,
        // not the time of sending.
        InspirationMediaInfoLogger mediaInfoLogger = (InspirationMediaInfoLogger) ServiceLocator.getService(12, 18052, scope);
        long now = ((Clock5) ServiceLocator.getService(3, 17468, scope)).now();
        InspirationSessionData sessionData = this.sessionHolder.sessionData;
        CameraLaunchMode launchMode = cameraFlavor.getLaunchMode();
        // Only MODAL and MODAL_COMPOSER are accepted; any other launch mode throws
        // RuntimeException, which makes every log call fail for that flavor. Both accepted modes
        // are reported as "modal_camera".
        if (launchMode != CameraLaunchMode.MODAL && launchMode != CameraLaunchMode.MODAL_COMPOSER) {
            throw new RuntimeException("unknown camera flavor " + launchMode);
        }
        createEvent.putString("camera_type", "modal_camera");
        // The reason is omitted both for a null trigger and for UNKNOWN, so such events carry no
        // "reason" field at all.
        if (trigger != null && trigger != CaptureAction.UNKNOWN) {
            createEvent.putString("reason", trigger.getName());
        }
        // A swipe-filter trigger takes the prompt id from the attachments. Every other trigger
        // uses the primary source's model, which must be non-null here or a NullPointerException
        // is thrown.
        if (trigger != null && trigger == CaptureAction.SWIPE_FILTER) {
            createEvent.putString("prompt_id", PromptIdResolver.getPromptId(attachmentsProvider));
        } else {
            // The primary model's tracking string is also written, under a constant key, next to
            // the prompt id.
            InspirationModel model = effectsModel.getPrimarySource().getModel();
            createEvent.putString("prompt_id", model.modelId);
            createEvent.putString(StringConstants2.$const$string(43), model.trackingString);
            MsqrdGLConfig msqrdGLConfig = model.maskConfig;
            // The best mask effect id is written only when the model has a mask config and that
            // config yields a best mask.
            if (msqrdGLConfig != null) {
                GraphQLModel bestMask = msqrdGLConfig.getBestMask();
                if (bestMask != null) {
                    createEvent.putString("best_mask_effect_id", bestMask.getStringValue(3355));
                }
            }
        }
        createEvent.putLong("event_fire_timestamp", now);
        // The value is "front" when frontFacing is true and "back" otherwise.
        createEvent.putString(StringConstants3.$const$string(213), cameraState.frontFacing ? "front" : "back");
        createEvent.putEnum("flash_mode", cameraState.getFlashState());
        InspirationMode2 inspirationMode = sessionData.inspirationMode;
        // Lowercasing with Locale.US keeps enum names stable on devices whose default locale
        // changes letter case. A null mode logs a null surface.
        createEvent.putString("surface", inspirationMode == null ? null : inspirationMode.toString().toLowerCase(Locale.US));
        createEvent.putString("capture_mode", composerModelImpl.getCaptureState().getCaptureMode().toString().toLowerCase(Locale.US));
        InspirationLoggingData loggingData = composerModelImpl.getLoggingData();
        // Holds one entry per session id type. Most values come from sessionData; SESSION_ID comes
        // from the provider and LOGGING_SESSION_ID comes from the logging data.
        ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.SESSION_ID), sessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.INSPIRATION_SESSION_ID), sessionData.inspirationSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.COMPOSER_SESSION_ID), sessionData.composerSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.PROMPT_SESSION_ID), sessionData.promptSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.STORY_SESSION_ID), sessionData.storySessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.POST_SESSION_ID), sessionData.postSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.VIDEO_SESSION_ID), sessionData.videoSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.AUDIO_SESSION_ID), sessionData.audioSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.STICKER_SESSION_ID), sessionData.stickerSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.MEDIA_SESSION_ID), sessionData.mediaSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.EFFECT_SESSION_ID), sessionData.effectSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.FILTER_SESSION_ID), sessionData.filterSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.TEXT_SESSION_ID), sessionData.textSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.DRAW_SESSION_ID), sessionData.drawSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.CROP_SESSION_ID), sessionData.cropSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.TRIM_SESSION_ID), sessionData.trimSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.LOGGING_SESSION_ID), loggingData.sessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.SHARE_SESSION_ID), sessionData.shareSessionId);
        objectNode.put(MediaItemKeys.keyOf(SessionIdType.MUSIC_SESSION_ID), sessionData.musicSessionId);
        // Putting the map after all entries are added means the event carries the complete set of
        // session ids.
        createEvent.putJson("session_ids_map", objectNode);
        InspirationConfiguration inspirationConfiguration;
        ObjectNode objectNode2;
        // The assignment inside the condition reads the inspiration configuration only when the
        // composer configuration is non-null; when either is missing, session_start_reasons is
        // logged as null.
        if (composerConfiguration != null && (inspirationConfiguration = composerConfiguration.inspirationConfiguration) != null) {
            objectNode2 = JsonNodeFactory.instance.objectNode();
            InspirationStartReason startReason = inspirationConfiguration.getStartReason();
            objectNode2.put("inspiration", startReason.getName());
            objectNode2.put("inspiration_entry_surface", startReason.getEntrySurface().mAnalyticsName);
            objectNode2.put("inspiration_picker_source", startReason.getPickerSource());
            String bucketOwnerId = inspirationConfiguration.featuredTrayStoryBucketOwnerId;
            // The story bucket owner and viewer session keys are present only when their values
            // are non-null; they are never written as null.
            if (bucketOwnerId != null) {
                objectNode2.put("story_bucket_owner_id", bucketOwnerId);
            }
            String viewerSessionId = inspirationConfiguration.featuredTrayStoryClientViewerSessionId;
            if (viewerSessionId != null) {
                objectNode2.put("story_client_viewer_session_id", viewerSessionId);
            }
        } else {
            objectNode2 = null;
        }
        createEvent.putJson("session_start_reasons", objectNode2);
        createEvent.putBoolean("is_camera_system", true);
        // The doodle state is required on every event, even when no doodle exists; a null state
        // throws NullPointerException.
        InspirationDoodleState doodleState = composerModelImpl.getDoodleState();
        Preconditions.checkNotNull(doodleState);
        Map hashMap = new HashMap();
        hashMap.put("doodle_brush_type", doodleState.getBrushType().mLoggingName);
        hashMap.put("doodle_color", InspirationMediaInfoLogger.colorToHex(doodleState.brushSize));
        // Float.toString formats the stroke width, so 4.5f is logged as "4.5".
        hashMap.put("doodle_size", Float.toString(doodleState.strokeWidth));
        AnalyticsEvent2.putAll(createEvent, hashMap, false);
        // Holds one JSON object per text overlay, in overlay order; an overlay whose text params
        // or text is null throws.
        ImmutableList textOverlayHolders = ComposerStickerUtils.getOverlays(attachmentsProvider);
        ArrayNode arrayNode = JsonNodeFactory.instance.arrayNode();
        for (InspirationOverlayParamsHolder inspirationOverlayParamsHolder : (Iterable<InspirationOverlayParamsHolder>) ComposerStickerUtils.filterTextHolders(textOverlayHolders)) {
            InspirationTextParams text = inspirationOverlayParamsHolder.text;
            Preconditions.checkNotNull(text);
            ObjectNode objectNode3 = JsonNodeFactory.instance.objectNode();
            objectNode3.put("text_content_id", text.textContentId);
            String text2 = text.getTextWithEntities().getText();
            objectNode3.put("text_overlay_string", text2);
            objectNode3.put("scale", Double.toString(text.getScale()));
            objectNode3.put("color", InspirationMediaInfoLogger.colorToHex(text.color));
            Preconditions.checkNotNull(text2);
            // Length counts UTF-16 chars of the overlay text, so "hello" is logged as "5".
            objectNode3.put("length", Integer.toString(text2.length()));
            objectNode3.put("text_font", text.getFont().name);
            objectNode3.put("text_alignment", text.alignment);
            TextBlockingInfo blockingInfo = text.getTextBlockingInfo();
            String blockStyle = blockingInfo.style;
            int blockColor = blockingInfo.color;
            // A block style of "default" logs the color as "none"; any other style logs the block
            // color in hex. The block style must be non-null because equals is called on it.
            objectNode3.put("text_block_color", blockStyle.equals("default") ? "none" : InspirationMediaInfoLogger.colorToHex(blockColor));
            objectNode3.put("text_block_style", LyricsItemMapper.getBlockStyle(blockStyle));
            arrayNode.add(objectNode3);
        }
        createEvent.putJson("applied_text_contents", arrayNode);
        ImmutableList overlayHolders = ComposerStickerUtils.getOverlays(attachmentsProvider);
        ArrayNode arrayNode2 = JsonNodeFactory.instance.arrayNode();
        // Holds one JSON object per sticker overlay, and each sticker must carry non-null params.
        for (InspirationOverlayParamsHolder inspirationOverlayParamsHolder2 : (Iterable<InspirationOverlayParamsHolder>) ComposerStickerUtils.filterStickerHolders(overlayHolders)) {
            InspirationStickerParams sticker = inspirationOverlayParamsHolder2.sticker;
            Preconditions.checkNotNull(sticker);
            ObjectNode objectNode5 = JsonNodeFactory.instance.objectNode();
            String str27 = sticker.name;
            objectNode5.put("sticker_name", str27);
            InspirationStickerType stickerType = sticker.getStickerType();
            objectNode5.put("sticker_type", stickerType.toString());
            InspirationMusicStickerInfo musicStickerInfo;
            // The music sticker's own style is used only for a MUSIC_PICKER with music info and
            // exactly one entry in stickerList; every other case falls back to the default style.
            if (stickerType == InspirationStickerType.MUSIC_PICKER && (musicStickerInfo = sticker.musicStickerInfo) != null && sticker.stickerList.size() == 1) {
                objectNode5.put("sticker_style", String.valueOf(musicStickerInfo.musicStickerStyle));
            } else {
                objectNode5.put("sticker_style", String.valueOf(sticker.getDefaultStyle()));
            }
            objectNode5.put("sticker_index", String.valueOf(sticker.index));
            objectNode5.put("sticker_creation_source", sticker.getCreationSource());
            // The branch is chosen by comparing the sticker's name, not its type, to the enum
            // strings. LOCATION requires location info and QUESTION requires poll info, or
            // checkNotNull throws.
            if (str27.equals(InspirationStickerType.LOCATION.toString())) {
                InspirationStickerLocationInfo locationInfo = sticker.locationInfo;
                Preconditions.checkNotNull(locationInfo);
                objectNode5.put(StringTable.$const$string(19), locationInfo.locationName);
                objectNode5.put("location_topic_id", locationInfo.topicId);
                objectNode5.put("location_content", locationInfo.content);
            } else if (str27.equals(InspirationStickerType.QUESTION.toString())) {
                InspirationPollInfo pollInfo = sticker.pollInfo;
                Preconditions.checkNotNull(pollInfo);
                objectNode5.put("question_text", pollInfo.questionText);
                // %08X writes the int as eight uppercase hex digits, so -1 becomes "FFFFFFFF" and
                // 0x00FF00 becomes "0000FF00".
                objectNode5.put("question_text_color", StringFormatUtil.formatStrLocaleSafe("%08X", Integer.valueOf(pollInfo.textColor)));
                objectNode5.put("question_background_color", StringFormatUtil.formatStrLocaleSafe("%08X", Integer.valueOf(pollInfo.backgroundColor)));
            }
            arrayNode2.add(objectNode5);
        }
        createEvent.putJson("applied_sticker_contexts", arrayNode2);
        // The track asset id stays null unless video editing data exists and its music track is
        // playable, so a silent or unplayable video logs null.
        String string = StringConstants3.$const$string(283);
        InspirationVideoEditingData videoEditingData = InspirationAudioHelper.getVideoEditingData(attachmentsProvider);
        String trackId = null;
        if (videoEditingData != null) {
            MusicTrackParams musicTrackParams = videoEditingData.musicTrack;
            if (MusicTrackValidator.isPlayable(musicTrackParams)) {
                Preconditions.checkNotNull(musicTrackParams);
                trackId = musicTrackParams.assetId;
            }
        }
        createEvent.putString(string, trackId);
        // filteredModel starts null and is set only when the id rule below lets appliedModel
        // through.
        InspirationModel filteredModel = null;
        InspirationEffectsModel effectsModel2 = composerModelImpl.getEffectsModel();
        InspirationModel appliedModel;
        InspirationModel initModel;
        // There are two cases. With useInitModel false and the secondary model in use, the applied
        // model is the primary one and there is no init model. Otherwise the applied model is the
        // secondary and the init model is the primary, and either may be null.
        if (!useInitModel && ComposerEventDispatcher.shouldUseSecondaryModel(composerModelImpl)) {
            appliedModel = effectsModel2.getPrimarySource().getModel();
            initModel = null;
        } else {
            InspirationModelWithSource secondarySource = effectsModel2.getSecondarySource();
            if (secondarySource != null) {
                appliedModel = secondarySource.getModel();
            } else {
                appliedModel = null;
            }
            InspirationModelWithSource primarySource = effectsModel2.getPrimarySource();
            if (primarySource != null) {
                initModel = primarySource.getModel();
            } else {
                initModel = null;
            }
        }
        // For camera-roll media, unless useInitModel is set, the applied model is replaced by a
        // freshly built default model, so its id is whatever the builder defaults to.
        if (!useInitModel && InspirationMediaSourceHelper.getMode(attachmentsProvider) == InspirationMode.CAMERA_ROLL) {
            InspirationModelBuilder builder = InspirationModelUtils.newBuilder();
            appliedModel = new InspirationModel(builder);
        }
        // This model id is left out when both models are present
        if (initModel == null || appliedModel == null || !appliedModel.modelId.equals("1752514608329267")) {
            filteredModel = appliedModel;
        }
        // The list is ordered filtered, then init, then cached. If filtered and init share an id
        // only one is kept; for example, ids "a", "a" and cached "b" give ["a", "b"]. The cached
        // model is never deduplicated, so "a", null and cached "a" give ["a", "a"].
        ArrayList arrayList = new ArrayList();
        if (filteredModel != null && initModel != null && filteredModel.modelId.equals(initModel.modelId)) {
            arrayList.add(filteredModel);
        } else {
            if (filteredModel != null) {
                arrayList.add(filteredModel);
            }
            if (initModel != null) {
                arrayList.add(initModel);
            }
        }
        // The cache is looked up through the media info logger's own injector, by the prompt id
        // resolved from the attachments.
        InspirationModel findModel = ((InspirationModelCache) ServiceLocator.getService(3, 24637, mediaInfoLogger.injector)).get(PromptIdResolver.getPromptId(attachmentsProvider));
        if (findModel != null) {
            arrayList.add(findModel);
        }
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // Null tracking strings are skipped but ids are not, so for models with tracking strings
        // "t1" and null the arrays are ["t1"] and two ids.
        for (InspirationModel inspirationModel : (ArrayList<InspirationModel>) arrayList) {
            String str28 = inspirationModel.trackingString;
            if (str28 != null) {
                arrayList2.add(str28);
            }
            arrayList3.add(inspirationModel.modelId);
        }
        createEvent.putJson("applied_prompt_ids", InspirationMediaInfoLogger.toJsonArray(arrayList3));
        createEvent.putJson("applied_tracking_strings", InspirationMediaInfoLogger.toJsonArray(arrayList2));
        // Media params are added only when the selected index points inside the attachment list. A
        // negative index, Integer.MIN_VALUE or an index equal to the size skips them.
        if (!attachments.isEmpty() && mediaIndex != Integer.MIN_VALUE && mediaIndex < attachments.size() && mediaIndex >= 0) {
            // The selected attachment must have an inspiration media state; its content path is
            // passed along as the media path.
            InspirationMediaState inspirationMediaState = ((ComposerMedia) attachments.get(mediaIndex)).mInspirationMediaState;
            Preconditions.checkNotNull(inspirationMediaState);
            AnalyticsEvent2.putAll(createEvent, mediaInfoLogger.buildMediaParams(((ComposerMedia) attachments.get(mediaIndex)).mediaItem, sessionProvider, inspirationMediaState, inspirationMediaState.mediaContentPath), false);
            // The programmatic effect id is written only when the selected media has editing data.
            if (((ComposerMedia) attachments.get(mediaIndex)).mInspirationEditingData != null) {
                createEvent.putString("programmatic_effect", ((ComposerMedia) attachments.get(mediaIndex)).mInspirationEditingData.programmaticEffectId);
            }
        } else if (ComposerEventDispatcher.isTextBackground(composerModelImpl)) {
            // A text-background post without valid selected media is marked TEXT_BACKGROUND; with
            // selected media this branch is never reached.
            createEvent.putEnum("media_type", ComposerMediaType.TEXT_BACKGROUND);
            return createEvent;
        }
        return createEvent;
    }

    /**
     * Returns the media details of the current composer model with isPostEvent false, so no EXIF
     * fields are added.
     */
    public static JsonNode buildExtraAnnotations(BackgroundStyleListener composerPromptEventDispatcher) {
        ComposerModelHolder composerRef = composerPromptEventDispatcher.composerRef.get();
        Preconditions.checkNotNull((Object) composerRef);
        SessionProvider composerModel = (SessionProvider) composerRef.getComposerModel();
        return composerPromptEventDispatcher.buildMediaDetails(((AttachmentListSupplier) composerModel).getAttachments(), ((ComposerModelImpl) composerModel).richTextStyle, ((ComposerTextSource) composerModel).getTextWithEntities(), false);
    }

    /**
     * Collects the entity summaries of text overlays into "users" and "pages" arrays in overlay
     * and entity order. Duplicates are kept, so two mentions of the same user add its summary
     * twice.
     */
    public static JsonNode buildMentionedObjects(ImmutableList overlayHolders) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (InspirationOverlayParamsHolder inspirationOverlayParamsHolder : (Iterable<InspirationOverlayParamsHolder>) ComposerStickerUtils.filterTextHolders(overlayHolders)) {
            InspirationTextParams text = inspirationOverlayParamsHolder.text;
            Preconditions.checkNotNull(text);
            // Each text overlay must have non-null text params; every range of its text entities
            // is visited.
            Iterator it = ((ImmutableList) text.getTextWithEntities().getEntities()).iterator();
            while (it.hasNext()) {
                GraphQLEntity entity = ((GQLTypeModelWTreeShape1S0000000) it.next()).getEntity();
                if (entity != null) {
                    String summary = entity.getSummary();
                    if (summary != null) {
                        // Users go to "users" and pages to "pages". Every other type is dropped, as
                        // are entities with no entity or no summary.
                        switch (TaggingProfile.fromTypeName(((TreeJNI) entity).getTypeName())) {
                            case USER:
                                arrayList.add(summary);
                                continue;
                            case PAGE:
                                arrayList2.add(summary);
                                continue;
                            default:
                                continue;
                        }
                    }
                }
            }
        }
        // Both keys are always present, as empty arrays when nothing matched.
        ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
        objectNode.put("users", InspirationMediaInfoLogger.toJsonArray(arrayList));
        objectNode.put("pages", InspirationMediaInfoLogger.toJsonArray(arrayList2));
        return objectNode;
    }

    /**
     * Always writes post_media_count. The other fields are added only when there is a first media
     * item or the rich text style applies to the text. Apart from these parameters, every section
     * reads a fresh model from composerRef.
     */
    private JsonNode buildMediaDetails(ImmutableList attachments, ComposerRichTextStyle presetRichTextStyle, Object richTextSupplier, boolean isPostEvent) {
        ObjectNode objectNode2 = JsonNodeFactory.instance.objectNode();
        ComposerMedia firstMedia = ComposerMediaUtil.getFirstMedia(attachments);
        objectNode2.put("post_media_count", attachments.size());
        // The last argument is cast to TextModel, so callers must pass an object of that type or
        // null.
        boolean hasStyledText = RichTextStyleUtil.isStyleApplicable(presetRichTextStyle, (TextModel) richTextSupplier);
        if (firstMedia != null || hasStyledText) {
            ComposerModelHolder composerRef;
            // In the styled-text branch, the satp_ fields describe the text on a background style;
            // otherwise, has_text and num_of_text_added describe text overlays.
            if (hasStyledText) {
                int defaultStyleUsedCount = 0;
                composerRef = this.composerRef.get();
                Preconditions.checkNotNull((Object) composerRef);
                SessionProvider composerModel = (SessionProvider) composerRef.getComposerModel();
                ComposerTextSource textProvider = (ComposerTextSource) composerModel;
                // Text counts only when it is non-null and non-empty, so "" gives satp_has_text
                // false, a null overlay string and a count of 0.
                boolean hasServerText = textProvider.getTextWithEntities() != null
                        && !Strings.isNullOrEmpty(textProvider.getTextWithEntities().getText());
                String str = null;
                int textLength;
                if (hasServerText) {
                    str = textProvider.getTextWithEntities().getText();
                    String text2 = textProvider.getTextWithEntities().getText();
                    Preconditions.checkNotNull(text2);
                    textLength = text2.length();
                } else {
                    textLength = 0;
                }
                // Applying a style requires one, so the model's style must be non-null here.
                ComposerRichTextStyle composerRichTextStyle = ((ComposerModelImpl) composerModel).richTextStyle;
                Preconditions.checkNotNull(composerRichTextStyle);
                String backgroundPresetId = composerRichTextStyle.styleId;
                ImmutableList overlayHolders = ComposerStickerUtils.getOverlays((AttachmentListSupplier) composerModel);
                InspirationTextParams firstText = null;
                InspirationOverlayParamsHolder firstOrDefault = (InspirationOverlayParamsHolder) BucketFilterUtil.getFirstOrDefault(ComposerStickerUtils.filterTextHolders(overlayHolders), null);
                if (firstOrDefault != null) {
                    firstText = firstOrDefault.text;
                }
                // Taken from the first text overlay; with no text overlay the count is 0.
                int styleUsedCount = firstText != null ? firstText.styleUsedCount : defaultStyleUsedCount;
                objectNode2.put("satp_has_text", hasServerText);
                objectNode2.put("satp_text_overlay_string", str);
                objectNode2.put("satp_text_count", textLength);
                objectNode2.put(StringConstants3.$const$string(308), backgroundPresetId);
                objectNode2.put("satp_style_used_count", styleUsedCount);
            } else {
                composerRef = this.composerRef.get();
                Preconditions.checkNotNull((Object) composerRef);
                ImmutableList overlayHolders = ComposerStickerUtils.getOverlays((AttachmentListSupplier) composerRef.getComposerModel());
                // Empty overlays are counted too. For example, overlays "" and "hi" give
                // num_of_text_added 2 and has_text true, while a single "" gives 1 and false.
                int size = BucketFilterUtil.size(ComposerStickerUtils.filterTextHolders(overlayHolders));
                boolean hasText = false;
                if (size != 0) {
                    for (InspirationOverlayParamsHolder inspirationOverlayParamsHolder : (Iterable<InspirationOverlayParamsHolder>) ComposerStickerUtils.filterTextHolders(overlayHolders)) {
                        InspirationTextParams text = inspirationOverlayParamsHolder.text;
                        Preconditions.checkNotNull(text);
                        if (!Strings.isNullOrEmpty(text.getTextWithEntities().getText())) {
                            hasText = true;
                            break;
                        }
                    }
                }
                objectNode2.put("has_text", hasText);
                objectNode2.put("num_of_text_added", size);
            }
            composerRef = this.composerRef.get();
            Preconditions.checkNotNull((Object) composerRef);
            AttachmentListSupplier composerModel2 = (AttachmentListSupplier) composerRef.getComposerModel();
            InspirationEditingData editingData2 = ComposerStickerUtils.getEditingData(composerModel2);
            // True only when editing data exists and the zoom-crop helper reports a change.
            boolean hasCrop = editingData2 != null && InspirationCropHelper.isZoomCropChanged(editingData2.zoomCropParams, false);
            objectNode2.put("has_zoom_crop", hasCrop);
            InspirationEditingData editingData3 = ComposerStickerUtils.getEditingData(composerModel2);
            InspirationZoomCropParams inspirationZoomCropParams = editingData3 != null ? editingData3.zoomCropParams : null;
            // The zoom-crop values are written whenever crop params exist, even if has_zoom_crop
            // is false.
            if (inspirationZoomCropParams != null) {
                float scale = inspirationZoomCropParams.scale;
                // The scale is written multiplied by itself, so a scale of 1.5 logs 2.25 and 2.0
                // logs 4.0.
                objectNode2.put("zoom_crop_scale", scale * scale);
                objectNode2.put("zoom_crop_rotation", inspirationZoomCropParams.rotation);
                objectNode2.put("zoom_crop_offset_x", inspirationZoomCropParams.offsetX);
                objectNode2.put("zoom_crop_offset_y", inspirationZoomCropParams.offsetY);
                objectNode2.put("auto_zoom_scale", inspirationZoomCropParams.autoZoomScale);
            }
            composerRef = this.composerRef.get();
            Preconditions.checkNotNull((Object) composerRef);
            SessionProvider sessionProvider = (SessionProvider) composerRef.getComposerModel();
            InspirationDoodleParams doodleParams2 = ComposerStickerUtils.getDoodleParams((AttachmentListSupplier) sessionProvider);
            // A doodle counts only when its params exist and carry a non-null id.
            boolean hasDoodle = doodleParams2 != null && doodleParams2.id != null;
            objectNode2.put("has_doodle", hasDoodle);
            // The doodle counters are present only when the logging data holds doodle extra data;
            // each count is the size of the matching collection.
            InspirationDoodleExtraLoggingData doodleLoggingData = ((ComposerModelImpl) sessionProvider).getLoggingData().getDoodleExtraLoggingData();
            if (doodleLoggingData != null) {
                objectNode2.put("doodle_stroke_count", doodleLoggingData.strokeCount);
                objectNode2.put("doodle_size_count", doodleLoggingData.sizes.size());
                objectNode2.put("doodle_color_count", doodleLoggingData.colors.size());
                objectNode2.put("doodle_style_count", doodleLoggingData.styles.size());
                objectNode2.put("doodle_max_brush_size", doodleLoggingData.maxBrushSize);
                objectNode2.put("doodle_undo_count", doodleLoggingData.undoCount);
            }
            composerRef = this.composerRef.get();
            Preconditions.checkNotNull((Object) composerRef);
            // The total sticker count is written under a constant key; the same iterable is walked
            // twice below.
            Iterable iterable = ComposerStickerUtils.filterStickerHolders(ComposerStickerUtils.getOverlays((AttachmentListSupplier) composerRef.getComposerModel()));
            objectNode2.put(StringConstants3.$const$string(316), BucketFilterUtil.size(iterable));
            // The first pass counts stickers per type. For example, two POLL stickers and one
            // LOCATION sticker give {POLL=2, LOCATION=1}.
            HashMap<InspirationStickerType, Integer> hashMap = new HashMap<>();
            for (InspirationOverlayParamsHolder inspirationOverlayParamsHolder32 : (Iterable<InspirationOverlayParamsHolder>) iterable) {
                InspirationStickerParams sticker2 = inspirationOverlayParamsHolder32.sticker;
                Preconditions.checkNotNull(sticker2);
                InspirationStickerType stickerType2 = sticker2.getStickerType();
                // A type that has not been seen yet starts from 0, so its first sticker stores 1.
                int count = hashMap.containsKey(stickerType2) ? hashMap.get(stickerType2) : 0;
                hashMap.put(stickerType2, count + 1);
            }
            // The second pass writes each type's count once per sticker; a repeated key is
            // overwritten with the same total, so sticker_poll_count stays 2.
            for (InspirationOverlayParamsHolder inspirationOverlayParamsHolder16 : (Iterable<InspirationOverlayParamsHolder>) iterable) {
                InspirationStickerParams sticker3 = inspirationOverlayParamsHolder16.sticker;
                Preconditions.checkNotNull(sticker3);
                InspirationStickerType stickerType3 = sticker3.getStickerType();
                Locale locale = Locale.US;
                // The key uses the enum's name lowercased with Locale.US, so POLL becomes
                // "sticker_poll_count".
                String countKey = String.format(locale, "sticker_%s_count", stickerType3.name().toLowerCase(locale));
                Integer count = 0;
                if (hashMap.containsKey(stickerType3)) {
                    count = hashMap.get(stickerType3);
                }
                objectNode2.put(countKey, count);
                // A poll without poll info adds no poll fields. With several polls, each one
                // overwrites the same three keys, so the last poll's values remain.
                if (stickerType3 == InspirationStickerType.POLL) {
                    InspirationPollInfo pollInfo = sticker3.pollInfo;
                    if (pollInfo != null) {
                        boolean showResults = pollInfo.showResults;
                        // The bounds are the sticker rect joined with commas inside parentheses,
                        // in the order left, top, right, bottom.
                        String pollBounds = StringConcat.concat("(",
                                StringUtil.join(",", new Object[]{sticker3.rect.left, sticker3.rect.top, sticker3.rect.right, sticker3.rect.bottom}),
                                ")");
                        float scale2 = (float) sticker3.getScale();
                        objectNode2.put(StringConstants3.$const$string(236), showResults);
                        objectNode2.put("poll_bounds", pollBounds);
                        objectNode2.put("poll_scale", scale2);
                    }
                }
            }
            composerRef = this.composerRef.get();
            Preconditions.checkNotNull((Object) composerRef);
            AttachmentListSupplier composerModel3 = (AttachmentListSupplier) composerRef.getComposerModel();
            int mentionCount = 0;
            for (InspirationOverlayParamsHolder inspirationOverlayParamsHolder22 : (Iterable<InspirationOverlayParamsHolder>) ComposerStickerUtils.filterTextHolders(ComposerStickerUtils.getOverlays(composerModel3))) {
                InspirationTextParams text = inspirationOverlayParamsHolder22.text;
                Preconditions.checkNotNull(text);
                Iterator it = ((ImmutableList) text.getTextWithEntities().getEntities()).iterator();
                while (it.hasNext()) {
                    GraphQLEntity entity = ((GQLTypeModelWTreeShape1S0000000) it.next()).getEntity();
                    if (entity != null && entity.getSummary() != null) {
                        mentionCount++;
                    }
                }
            }
            objectNode2.put("number_mentioned_objects", mentionCount);
            composerRef = this.composerRef.get();
            Preconditions.checkNotNull((Object) composerRef);
            AttachmentListSupplier composerModel4 = (AttachmentListSupplier) composerRef.getComposerModel();
            ImmutableList attachments2 = composerModel4.getAttachments();
            // has_xy_tags is checked only when there is exactly one attachment and the list is a
            // photo list; the first photo's id key is looked up in the tag store.
            if (attachments2.size() == 1 && ComposerMediaUtil.isPhotoList(attachments2)) {
                PhotoItem photoItem = (PhotoItem) ComposerMediaUtil.filterByType(composerModel4.getAttachments(), PhotoItem.class).get(0);
                MediaTagProvider mediaTagProvider = (MediaTagProvider) ServiceLocator.getService(11, 17758, this.injector);
                MediaIdKey key = MediaIdKeys.keyFor(photoItem);
                // True when the tag lookup for that photo returns any tags.
                objectNode2.put("has_xy_tags", !((CameraRollPhotoLogger) ServiceLocator.getService(0, 17889, mediaTagProvider.injector)).getTagsFor(key).isEmpty());
            }
            // Looked up once here; its injector is reused for the tone-effect checks below.
            InspirationMediaInfoLogger mediaInfoLogger = (InspirationMediaInfoLogger) ServiceLocator.getService(12, 18052, this.injector);
            composerRef = this.composerRef.get();
            Preconditions.checkNotNull((Object) composerRef);
            SessionProvider composerModel5 = (SessionProvider) composerRef.getComposerModel();
            ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModel5;
            AttachmentListSupplier attachmentsProvider5 = (AttachmentListSupplier) composerModel5;
            // Each capture flag is written only as true, when its mode is active and captured
            // media exists; otherwise the key is left out, never written as false.
            if (CaptureModeRegistry.isBoomerangMode(composerModelImpl) && ComposerMediaUtils.hasCapturedMedia(attachmentsProvider5)) {
                objectNode2.put("boomerang_captured", true);
            }
            if (CaptureModeRegistry.isHandsfreeMode(composerModelImpl) && ComposerMediaUtils.hasCapturedMedia(attachmentsProvider5)) {
                objectNode2.put("handsfree_captured", true);
            }
            if (CaptureModeRegistry.isSelfieMode(composerModelImpl) && ComposerMediaUtils.hasCapturedMedia(attachmentsProvider5)) {
                objectNode2.put("selfie_captured", true);
            }
            if (CaptureModeRegistry.isBirthdayNormalMode(composerModelImpl) && ComposerMediaUtils.hasCapturedMedia(attachmentsProvider5)) {
                objectNode2.put("birthday_normal_captured", true);
            }
            if (CaptureModeRegistry.isMusicMode(composerModelImpl) && ComposerMediaUtils.hasCapturedMedia(attachmentsProvider5)) {
                objectNode2.put("music_captured", true);
            }
            if (CaptureModeRegistry.isZoomMode(composerModelImpl) && ComposerMediaUtils.hasCapturedMedia(attachmentsProvider5)) {
                objectNode2.put("zoom_captured", true);
            }
            if (CaptureModeRegistry.isPhotoBoothMode(composerModelImpl) && ComposerMediaUtils.hasCapturedMedia(attachmentsProvider5)) {
                objectNode2.put("photo_booth_captured", true);
            }
            if (CaptureModeRegistry.isArEffectMode(composerModelImpl) && ComposerMediaUtils.hasCapturedMedia(attachmentsProvider5)) {
                objectNode2.put("effects_mode_captured", true);
            }
            if (CaptureModeRegistry.isArLightingMode(composerModelImpl) && ComposerMediaUtils.hasCapturedMedia(attachmentsProvider5)) {
                objectNode2.put("ar_lighting_mode_captured", true);
            }
            // The checks run in order, so the cache and the experiment are consulted only in
            // normal mode with captured media. In that case the secondary effects source must be
            // non-null, or a NullPointerException is thrown.
            if (CaptureModeRegistry.isNormalMode(composerModelImpl) && ComposerMediaUtils.hasCapturedMedia(attachmentsProvider5)
                    && ((ToneEffectsCache) ServiceLocator.getService(5, 18175, mediaInfoLogger.injector)).toneNames.contains(composerModelImpl.getEffectsModel().getSecondarySource().getModel().name)
                    && ((InspirationQuickExperiments) ServiceLocator.getService(1, 18120, mediaInfoLogger.injector)).isToneEffectEnabled(true)) {
                objectNode2.put("use_tone_effect", true);
            }
            composerRef = this.composerRef.get();
            Preconditions.checkNotNull((Object) composerRef);
            ComposerMedia primaryMedia = ComposerMediaUtils.getPrimaryMedia((AttachmentListSupplier) composerRef.getComposerModel());
            InspirationEditingData inspirationEditingData;
            InspirationDarkroomData darkroomData;
            Map darkroomMap;
            // highlight_type is reported only when the primary media has editing data whose
            // darkroom data is applied.
            if (primaryMedia != null && (inspirationEditingData = primaryMedia.mInspirationEditingData) != null
                    && (darkroomData = inspirationEditingData.darkroomData) != null && darkroomData.isApplied) {
                darkroomMap = new HashMap();
                darkroomMap.put("highlight_type", HighlightAnalytics.getHighlightType(darkroomData.highlightType, darkroomData.arEffectType));
            } else {
                darkroomMap = null;
            }
            // When darkroomMap is null, highlight_type is left out entirely rather than written as
            // null.
            if (darkroomMap != null) {
                objectNode2.put("highlight_type", (String) darkroomMap.get("highlight_type"));
            }
            composerRef = this.composerRef.get();
            Preconditions.checkNotNull((Object) composerRef);
            ComposerMedia primaryMedia2 = ComposerMediaUtils.getPrimaryMedia((AttachmentListSupplier) composerRef.getComposerModel());
            // The primary media, when present, must have a media state; the flag is written as the
            // string "true" or "false".
            if (primaryMedia2 != null) {
                InspirationMediaState inspirationMediaState = primaryMedia2.mInspirationMediaState;
                Preconditions.checkNotNull(inspirationMediaState);
                objectNode2.put("has_aspect_ratio", String.valueOf(inspirationMediaState.aspectRatioEnabled));
            }
            // EXIF fields of the first media are added only for post events.
            if (isPostEvent && firstMedia != null) {
                ((InspirationMediaInfoLogger) ServiceLocator.getService(12, 18052, this.injector)).addExifFields(firstMedia.mediaItem, objectNode2);
                return objectNode2;
            }
        }
        return objectNode2;
    }

    /**
     * Pairs the given thumbnail category with the primary source's category; a null primary source
     * throws NullPointerException.
     */
    private static Map buildCategoryMap(String str, InspirationEffectsModel inspirationEffectsModel) {
        Map hashMap = new HashMap();
        String str2 = inspirationEffectsModel.getPrimarySource().category;
        hashMap.put("thumbnail_category_name", str);
        hashMap.put("inspiration_category_name", str2);
        return hashMap;
    }

    /**
     * The cancel event carries the thumbnail index and media details and is sent at once.
     */
    public final void logCancelComposer() {
        AnalyticsEvent2 createSimpleEvent = createSimpleEvent(this, "cancel_composer");
        AnalyticsEvent2.putAll(createSimpleEvent, getThumbnailIndexMap(this, true), false);
        createSimpleEvent.putJson("extra_annotations_data", buildExtraAnnotations(this));
        sendEvent(this, createSimpleEvent);
    }

    /**
     * Records the given width, height and media type string; no thumbnail, category or annotations
     * fields are added.
     */
    public final void logMediaEditsProcessed(int i, int i2, String str) {
        AnalyticsEvent2 createEvent = createEvent(this, "media_edits_processed", null);
        createEvent.putInt("media_width", i);
        createEvent.putInt("media_height", i2);
        createEvent.putString("media_type", str);
        sendEvent(this, createEvent);
    }

    /**
     * A TRAY trigger is refined from the feed models. No models, or a null list, gives TRAY_EMPTY.
     * Models that the filter reduces to none give TRAY_FILTERED_EMPTY. Otherwise TRAY is kept, and
     * any other trigger passes through unchanged.
     */
    public final void logImpression(LogTrigger logTrigger, boolean feedCtaStory) {
        LogTrigger logTrigger2 = logTrigger;
        // The TRAY case requires an inspiration configuration; without one, checkNotNull throws
        // before any event is built.
        if (logTrigger2 == ComposerSource.TRAY) {
            ComposerModelHolder composerRef = this.composerRef.get();
            Preconditions.checkNotNull((Object) composerRef);
            InspirationConfiguration inspirationConfiguration = ((ConfigurationSupplier) composerRef.getComposerModel()).getConfiguration().inspirationConfiguration;
            Preconditions.checkNotNull(inspirationConfiguration);
            ImmutableList immutableList = inspirationConfiguration.feedModels;
            // A null list is treated as the shared empty list, so it counts as TRAY_EMPTY.
            if (immutableList == null) {
                immutableList = EmptyListHolder.EMPTY;
            }
            ImmutableList filterModels = ToneModelHelper.filterModels(
                    (ToneModelHelper) ServiceLocator.getService(1, 18087, this.injector),
                    immutableList,
                    null,
                    null,
                    Integer.MAX_VALUE);
            if (immutableList.isEmpty()) {
                logTrigger2 = ComposerSource.TRAY_EMPTY;
            } else if (filterModels.isEmpty() && !immutableList.isEmpty()) {
                logTrigger2 = ComposerSource.TRAY_FILTERED_EMPTY;
            }
        }
        // The refined trigger becomes the event's "reason".
        AnalyticsEvent2 createEvent = createEvent(this, "impression", logTrigger2);
        AnalyticsEvent2.putAll(createEvent, getThumbnailIndexMap(this, true), false);
        createEvent.putJson("extra_annotations_data", buildExtraAnnotations(this));
        AnalyticsEvent2.putAll(createEvent, getCategoryMap(this), false);
        // Feed CTA fields are added only when the caller marks the story as a feed CTA story, and
        // even then only when a story id exists.
        if (feedCtaStory) {
            addFeedCtaData(this, createEvent);
        }
        sendEvent(this, createEvent);
    }

    /**
     * Adds the camera's capture state, mapped to a name, to the flip event.
     */
    public final void logCameraFlip(CaptureAction captureAction) {
        AnalyticsEvent2 createEvent = createEvent(this, "camera_flip", captureAction);
        AnalyticsEvent2.putAll(createEvent, getThumbnailIndexMap(this, true), false);
        ComposerModelHolder composerRef = this.composerRef.get();
        Preconditions.checkNotNull((Object) composerRef);
        createEvent.putString("capture_state", CaptureStateMapper.toStateName(((ComposerModelImpl) composerRef.getComposerModel()).getCameraState().getCaptureState()));
        sendEvent(this, createEvent);
    }

    /**
     * The duration is written as the given seconds. The media params use the item's URI as the
     * content path and no inspiration media state.
     */
    public final void logCameraCapture(CaptureAction captureAction, MediaItem mediaItem, float seconds) {
        AnalyticsEvent2 createEvent = createEvent(this, "camera_capture", captureAction);
        createEvent.putFloat("duration", seconds);
        AnalyticsEvent2.putAll(createEvent, getThumbnailIndexMap(this, true), false);
        InspirationMediaInfoLogger mediaInfoLogger = (InspirationMediaInfoLogger) ServiceLocator.getService(12, 18052, this.injector);
        ComposerModelHolder composerRef = this.composerRef.get();
        Preconditions.checkNotNull((Object) composerRef);
        AnalyticsEvent2.putAll(createEvent, mediaInfoLogger.buildMediaParams(mediaItem, (SessionProvider) composerRef.getComposerModel(), null, mediaItem.getUri().toString()), false);
        AnalyticsEvent2.putAll(createEvent, getCategoryMap(this), false);
        sendEvent(this, createEvent);
    }

    /**
     * A null mediaItem logs nothing.
     */
    public final void logGallerySelect(CaptureAction captureAction, MediaItem mediaItem, int mediaIndex) {
        if (mediaItem != null) {
            ComposerModelHolder composerRef = this.composerRef.get();
            Preconditions.checkNotNull((Object) composerRef);
            SessionProvider composerModel = (SessionProvider) composerRef.getComposerModel();
            AnalyticsEvent2 createEvent = createEvent(this, "gallery_select", captureAction);
            AnalyticsEvent2.putAll(createEvent, getThumbnailIndexMap(this, true), false);
            createEvent.putInt("media_index", mediaIndex);
            InspirationMediaInfoLogger mediaInfoLogger = (InspirationMediaInfoLogger) ServiceLocator.getService(12, 18052, this.injector);
            ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
            // Here extra_annotations_data holds only the picked item's EXIF fields, not the
            // composer media details that other events use.
            mediaInfoLogger.addExifFields(mediaItem, objectNode);
            createEvent.putJson("extra_annotations_data", objectNode);
            // The media params take the item's URI as the content path and no media state.
            AnalyticsEvent2.putAll(createEvent, ((InspirationMediaInfoLogger) ServiceLocator.getService(12, 18052, this.injector)).buildMediaParams(mediaItem, composerModel, null, mediaItem.getUri().toString()), false);
            AnalyticsEvent2.putAll(createEvent, getCategoryMap(this), false);
            sendEvent(this, createEvent);
        }
    }

    /**
     * The font name is logged with the id of the text overlay it was picked for.
     */
    public final void logTextFontSelected(InspirationFont inspirationFont, String textContentId) {
        AnalyticsEvent2 createSimpleEvent = createSimpleEvent(this, "text_font_selected");
        createSimpleEvent.putString("text_content_id", textContentId);
        createSimpleEvent.putString("text_font", inspirationFont.name);
        sendEvent(this, createSimpleEvent);
    }

    /**
     * The fetch outcome goes into extra_annotations_data, not into top-level fields.
     */
    public final void logStickerFetchEnd(String stickerQueryResultStatus, int stickerQueryCount, boolean appBackgrounded) {
        ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
        objectNode.put("sticker_query_result_status", stickerQueryResultStatus);
        objectNode.put("num_of_sticker_query_fetches", stickerQueryCount);
        objectNode.put("app_backgrounded_during_query", appBackgrounded);
        AnalyticsEvent2 createSimpleEvent = createSimpleEvent(this, "sticker_fetch_end");
        createSimpleEvent.putJson("extra_annotations_data", objectNode);
        sendEvent(this, createSimpleEvent);
    }

    /**
     * The index is written only when actionName equals one particular constant; for any other
     * action it is ignored.
     */
    public final void logEventWithIndex(String actionName, LogTrigger logTrigger, int index) {
        AnalyticsEvent2 createEvent = createEvent(this, actionName, logTrigger);
        if (actionName.equals(StringConstants3.$const$string(238))) {
            createEvent.putInt(StringConstants3.$const$string(288), index);
        }
        sendEvent(this, createEvent);
    }

    /**
     * use_tone_effect is written only while the tone-effect experiment is enabled; otherwise
     * extra_annotations_data is an empty object.
     */
    public final void logToneFilterToggled(boolean usingToneEffect) {
        AnalyticsEvent2 createSimpleEvent = createSimpleEvent(this, "tone_filter_toggled");
        InspirationMediaInfoLogger mediaInfoLogger = (InspirationMediaInfoLogger) ServiceLocator.getService(12, 18052, this.injector);
        ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
        if (((InspirationQuickExperiments) ServiceLocator.getService(1, 18120, mediaInfoLogger.injector)).isToneEffectEnabled(true)) {
            objectNode.put("use_tone_effect", usingToneEffect);
        }
        createSimpleEvent.putJson("extra_annotations_data", objectNode);
        sendEvent(this, createSimpleEvent);
    }

    /**
     * The flag records whether scrolling reached the tab; both tab names are logged as given.
     */
    public final void logStickerTrayTabChange(boolean isTabReached, String pastTrayTabName, String mostVisibleTabName) {
        AnalyticsEvent2 createSimpleEvent = createSimpleEvent(this, "sticker_tray_tab_change");
        createSimpleEvent.putBoolean("is_sticker_tray_tab_reached_via_scrolling", isTabReached);
        createSimpleEvent.putString("past_sticker_tab_type", pastTrayTabName);
        createSimpleEvent.putString("sticker_tab_type", mostVisibleTabName);
        sendEvent(this, createSimpleEvent);
    }

    /**
     * Returns the category map for the bottom tray's currently selected category.
     */
    public static Map getCategoryMap(BackgroundStyleListener composerPromptEventDispatcher) {
        ComposerModelHolder composerRef = composerPromptEventDispatcher.composerRef.get();
        Preconditions.checkNotNull((Object) composerRef);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerRef.getComposerModel();
        return buildCategoryMap(composerModelImpl.getBottomTrayState().selectedCategory, composerModelImpl.getEffectsModel());
    }

    /**
     * effect_text_user_edited is "false" only when the default string is non-null and equals the
     * current one. For example, default "Hi" with current "Hi" gives "false", and current "Hey"
     * gives "true"; a null default always gives "true".
     */
    public static Map getInteractiveTextMap(BackgroundStyleListener composerPromptEventDispatcher) {
        boolean z = true;
        ComposerModelHolder composerRef = composerPromptEventDispatcher.composerRef.get();
        Preconditions.checkNotNull((Object) composerRef);
        InspirationInteractiveTextState interactiveTextState = ((ComposerModelImpl) composerRef.getComposerModel()).getInteractiveTextState();
        Map hashMap = new HashMap();
        String defaultString = interactiveTextState.defaultString;
        String currentString = interactiveTextState.currentString;
        boolean z2 = defaultString != null && defaultString.equals(currentString);
        hashMap.put("effect_text_default_string", defaultString);
        if (z2) {
            z = false;
        }
        hashMap.put("effect_text_user_edited", Boolean.toString(z));
        return hashMap;
    }

    /**
     * Same as getCategoryMap, but with a caller-chosen thumbnail category name.
     */
    public static Map getCategoryMapForName(BackgroundStyleListener composerPromptEventDispatcher, String categoryName) {
        ComposerModelHolder composerRef = composerPromptEventDispatcher.composerRef.get();
        Preconditions.checkNotNull((Object) composerRef);
        return buildCategoryMap(categoryName, ((ComposerModelImpl) composerRef.getComposerModel()).getEffectsModel());
    }

    /**
     * Passing false returns an empty map, so the caller adds no thumbnail index.
     */
    public static Map getThumbnailIndexMap(BackgroundStyleListener composerPromptEventDispatcher, boolean z) {
        ComposerModelHolder composerRef = composerPromptEventDispatcher.composerRef.get();
        Preconditions.checkNotNull((Object) composerRef);
        InspirationLoggingData loggingData = ((ComposerModelImpl) composerRef.getComposerModel()).getLoggingData();
        Map hashMap = new HashMap();
        if (z) {
            hashMap.put("thumbnail_index", loggingData.thumbnailIndex);
        }
        return hashMap;
    }

    /**
     * Adds fields only when the inspiration configuration and its feed CTA story id are both
     * non-null; otherwise the event is left unchanged.
     */
    public static void addFeedCtaData(BackgroundStyleListener composerPromptEventDispatcher, AnalyticsEvent2 event) {
        ComposerModelHolder composerRef = composerPromptEventDispatcher.composerRef.get();
        Preconditions.checkNotNull((Object) composerRef);
        InspirationConfiguration inspirationConfiguration = ((ConfigurationSupplier) composerRef.getComposerModel()).getConfiguration().inspirationConfiguration;
        if (inspirationConfiguration != null) {
            String feedCtaStoryId = inspirationConfiguration.feedCtaStoryId;
            if (feedCtaStoryId != null) {
                ArrayList arrayList = new ArrayList();
                ImmutableList feedModels = inspirationConfiguration.feedModels;
                // The eligible effect ids follow feedModels order; a null list yields an empty
                // JSON array.
                if (feedModels != null) {
                    Iterator it = feedModels.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((InspirationModel) it.next()).modelId);
                    }
                }
                event.putString("feed_cta_story_id", feedCtaStoryId);
                event.putJson("feed_story_eligible_effect_ids", InspirationMediaInfoLogger.toJsonArray(arrayList));
            }
        }
    }

    /**
     * Every event is logged to the analytics service first; it is then kept in pendingEvents only
     * when the TriState service equals YES.
     */
    public static void sendEvent(BackgroundStyleListener composerPromptEventDispatcher, AnalyticsEvent2 event) {
        ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, composerPromptEventDispatcher.injector)).logEvent(event);
        if (TriState.YES.equals((TriState) ServiceLocator.getService(9, 17117, composerPromptEventDispatcher.injector))) {
            composerPromptEventDispatcher.pendingEvents.add(event);
        }
    }

    /**
     * saveOrPostType becomes the event's action. The event describes the first attachment, whose
     * media state must be non-null.
     */
    public static void logSaveEvent(BackgroundStyleListener composerPromptEventDispatcher, String saveOrPostType, CaptureAction captureAction) {
        ComposerModelHolder composerRef = composerPromptEventDispatcher.composerRef.get();
        Preconditions.checkNotNull((Object) composerRef);
        SessionProvider sessionProvider = (SessionProvider) composerRef.getComposerModel();
        AttachmentListSupplier attachmentsProvider = (AttachmentListSupplier) sessionProvider;
        // With no attachments, this soft-reports an error and returns, so no event is sent.
        if (attachmentsProvider.getAttachments().isEmpty()) {
            ((ErrorReporter) ServiceLocator.getService(8, 16967, composerPromptEventDispatcher.injector))
                    .softReport("InspirationLegacyLogger", "Attempted to log save event without media.");
            return;
        }
        ComposerMedia composerMedia = (ComposerMedia) attachmentsProvider.getAttachments().get(0);
        Preconditions.checkNotNull(composerMedia);
        MediaItem mediaItem = composerMedia.mediaItem;
        InspirationMediaState inspirationMediaState = composerMedia.mInspirationMediaState;
        Preconditions.checkNotNull(inspirationMediaState);
        // The event carries the thumbnail index, media details, the first attachment's media
        // params and the category map before it is sent.
        AnalyticsEvent2 createEvent = createEvent(composerPromptEventDispatcher, saveOrPostType, captureAction);
        AnalyticsEvent2.putAll(createEvent, getThumbnailIndexMap(composerPromptEventDispatcher, true), false);
        createEvent.putJson("extra_annotations_data", buildExtraAnnotations(composerPromptEventDispatcher));
        AnalyticsEvent2.putAll(createEvent, ((InspirationMediaInfoLogger) ServiceLocator.getService(12, 18052, composerPromptEventDispatcher.injector)).buildMediaParams(mediaItem, sessionProvider, inspirationMediaState, inspirationMediaState.mediaContentPath), false);
        AnalyticsEvent2.putAll(createEvent, getCategoryMap(composerPromptEventDispatcher), false);
        sendEvent(composerPromptEventDispatcher, createEvent);
    }
}
