/*
 * Builds and sends fb_camera_event analytics events for the camera composer. Each log method
 * collects its parameters in an EventParamsBuilder and hands them to one of two logEvent
 * overloads, which stamp the session id and a clock time and log only when the event builder is
 * valid. Most instance methods read the composer model through contextRef, which must hold a
 * ComposerHost2; the text tool methods take a SessionIdProvider2 directly. Instances are context
 * scoped and come from getInstance, which keeps the scope registry in a static field under a class
 * lock. buildEffectContext and buildMediaContext turn composer state into JSON strings for the
 * save event.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.ContextScoped;
import com.facebook.inspiration.model.CameraState;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationLoggingData;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.videocodec.effects.model.MsqrdGLConfig;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Enums;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

@ContextScoped
public final class InspirationLogger {
    /**
     * Shared registry for the context scope; each getInstance call replaces it with what
     * ContextScopedInjection.obtain returns and releases it before the lock is left.
     */
    private static ContextScopedInjection sScopeRegistry;
    /**
     * Weak reference the log methods read the composer host from; it must still hold a
     * ComposerHost2 when they run, or checkNotNull throws, except in logFeature, which returns
     * quietly.
     */
    public WeakReference<?> contextRef;
    /**
     * Resolves services by index and id through ServiceLocator.get: the clock, the analytics event
     * factory, the metadata builder and the error reporter.
     */
    public ScopeSnapshot injector;

    private InspirationLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(6, injectorContext);
    }

    /**
     * Returns the instance for the given context, creating one only when enter reports that the
     * scope has none yet; the new instance gets the registry's scope-aware injector rather than
     * the caller's context. The class lock serializes access to the static registry, and release
     * runs in finally, so a throwing constructor still leaves the scope.
     */
    public static final InspirationLogger getInstance(InjectorContext injectorContext) {
        InspirationLogger inspirationLogger;
        synchronized (InspirationLogger.class) {
            ContextScopedInjection obtain = ContextScopedInjection.obtain(sScopeRegistry);
            sScopeRegistry = obtain;
            try {
                if (obtain.enter(injectorContext)) {
                    sScopeRegistry.value = new InspirationLogger((InjectorContext) sScopeRegistry.getScopeAwareInjector());
                }
                inspirationLogger = (InspirationLogger) sScopeRegistry.value;
            } finally {
                sScopeRegistry.release();
            }
        }
        return inspirationLogger;
    }

    /**
     * Flattens the metadata builder's media metadata into a JSON object string; a null or empty
     * map gives "" and entries with null values are dropped, so {media_type=photo, x=null} becomes
     * {"media_type":"photo"}.
     */
    public static String buildMediaContext(InspirationLogger inspirationLogger, CameraFlavorProvider cameraFlavorProvider) {
        Map<String, String> mediaMetadata = ((InspirationMetadataBuilder) ServiceLocator.get(5, 18182, inspirationLogger.injector)).getMediaMetadata(cameraFlavorProvider);
        if (mediaMetadata == null || mediaMetadata.isEmpty()) {
            return "";
        }
        ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
        for (Map.Entry<String, String> entry : mediaMetadata.entrySet()) {
            if (entry.getValue() != null) {
                objectNode.put(entry.getKey(), entry.getValue().toString());
            }
        }
        return objectNode.toString();
    }

    /**
     * Builds a JSON array string describing the effects on the capture: one object per listed
     * effect, plus optional mask and aspect-ratio entries. With z false, an active inspiration
     * limits the list to the second source, and camera-roll mode replaces the primary model with a
     * default one; with z true both sources are used as they are. The second source must exist,
     * since its model is read unconditionally for the mask lookup.
     */
    public static String buildEffectContext(InspirationLogger inspirationLogger, CameraFlavorProvider cameraFlavorProvider, boolean z) {
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) cameraFlavorProvider;
        InspirationModel model = composerModelImpl.getEffectsModel().getSecondSource().getModel();
        ArrayNode arrayNode = JsonNodeFactory.instance.arrayNode();
        InspirationMetadataBuilder inspirationMetadataBuilder = (InspirationMetadataBuilder) ServiceLocator.get(5, 18182, inspirationLogger.injector);
        InspirationEffectsModel effectsModel = composerModelImpl.getEffectsModel();
        InspirationModel model2 = null;
        InspirationModel model3;
        InspirationModel selectedModel;
        // From here model3 is the primary effect and selectedModel the separately selected one;
        // either may end up null.
        if (!z && ComposerEventDispatcher.isInspirationActive(composerModelImpl)) {
            model3 = effectsModel.getSecondSource().getModel();
            selectedModel = null;
        } else {
            InspirationModelWithSource firstSource = effectsModel.getFirstSource();
            model3 = firstSource != null ? firstSource.getModel() : null;
            InspirationModelWithSource secondSource = effectsModel.getSecondSource();
            selectedModel = secondSource != null ? secondSource.getModel() : null;
        }
        if (!z && InspirationMediaSourceHelper.getMode((ComposerModelAccessor) cameraFlavorProvider) == InspirationMode.CAMERA_ROLL) {
            model3 = new InspirationModel(InspirationModelUtils.createDefault());
        }
        // This effect id is left out when a selected effect is present
        if (selectedModel == null || model3 == null || !model3.id.equals("1752514608329267")) {
            model2 = model3;
        }
        ArrayList<InspirationModel> newArrayList = new ArrayList<>();
        // A primary and a selected model with the same id are listed once: ids a and a give [a],
        // ids a and b give [a, b], and a lone non-null model gives a one-element list.
        if (model2 == null || selectedModel == null || !model2.id.equals(selectedModel.id)) {
            if (model2 != null) {
                newArrayList.add(model2);
            }
            if (selectedModel != null) {
                newArrayList.add(selectedModel);
            }
        } else {
            newArrayList.add(model2);
        }
        // The model cached under this composer's key is appended after them, without any id check
        // against the models already listed.
        InspirationModel inspirationModel = ((InspirationModelCache) ServiceLocator.get(2, 24637, inspirationMetadataBuilder.injector)).get(CacheKeys.keyFor((ComposerModelAccessor) cameraFlavorProvider));
        if (inspirationModel != null) {
            newArrayList.add(inspirationModel);
        }
        ComposerMedia media = ComposerMediaUtils.getMedia((ComposerModelAccessor) cameraFlavorProvider);
        Iterator<InspirationModel> it = newArrayList.iterator();
        while (it.hasNext()) {
            InspirationModel inspirationModel2 = it.next();
            ObjectNode objectNode = arrayNode.objectNode();
            arrayNode.add(objectNode);
            // Each listed model becomes an object with effect_id, plus effect_tracking_string and
            // effect_name when present; a null tracking string or an empty name leaves that key
            // out.
            objectNode.put("effect_id", inspirationModel2.id);
            String str = inspirationModel2.trackingString;
            if (str != null) {
                objectNode.put("effect_tracking_string", str);
            }
            if (!getEffectName(inspirationModel2).equals("")) {
                objectNode.put("effect_name", getEffectName(inspirationModel2));
            }
        }
        // The mask entry comes from the second source's model, whichever models were listed above.
        MsqrdGLConfig msqrdGLConfig = model.msqrdConfig;
        if (msqrdGLConfig != null) {
            GraphQLModel graphQLModel = msqrdGLConfig.getMaskModel();
            if (graphQLModel != null) {
                ObjectNode objectNode2 = arrayNode.objectNode();
                arrayNode.add(objectNode2);
                objectNode2.put("best_mask_effect_id", graphQLModel.getStringValue(3355));
            }
        }
        // An aspect-ratio entry needs attached media whose inspiration media state is non-null; a
        // null state throws.
        if (media != null) {
            InspirationMediaState inspirationMediaState = media.mInspirationMediaState;
            Preconditions.checkNotNull(inspirationMediaState);
            if (inspirationMediaState.aspectRatioEnabled) {
                ObjectNode objectNode3 = arrayNode.objectNode();
                arrayNode.add(objectNode3);
                objectNode3.put("effect_name", "aspect_ratio");
            }
        }
        // For one listed effect with id 1 and name X, plus aspect ratio, the result is
        // [{"effect_id":"1","effect_name":"X"},{"effect_name":"aspect_ratio"}].
        return arrayNode.toString();
    }

    /**
     * Prefers the msqrd config's name, then the model's own name, and returns "" when both are
     * null; callers treat "" as no name.
     */
    private static String getEffectName(InspirationModel inspirationModel) {
        MsqrdGLConfig msqrdGLConfig = inspirationModel.msqrdConfig;
        if (msqrdGLConfig != null) {
            String str = msqrdGLConfig.name;
            if (str != null) {
                return str;
            }
        }
        String str2 = inspirationModel.name;
        return str2 == null ? "" : str2;
    }

    /**
     * Returns "" for a null map, a missing key or a null value, and the value's string form
     * otherwise.
     */
    public static String getStringOrEmpty(Map<String, String> map, String str) {
        Object value;
        return (map == null || !map.containsKey(str) || (value = map.get(str)) == null) ? "" : value.toString();
    }

    /**
     * Logs a DiscardAction for the composer held by contextRef, which must be set. When the
     * composer has a media item, its id is added as media_id, and a builder is created if none was
     * passed; a passed builder is modified in place. The action is logged by its mValue, and
     * nothing is logged when the event builder is not valid.
     */
    public static void logEvent(InspirationLogger inspirationLogger, DiscardAction discardAction, EventParamsBuilder eventParamsBuilder) {
        double d;
        Object obj = inspirationLogger.contextRef.get();
        Preconditions.checkNotNull(obj);
        CameraFlavorProvider cameraFlavorProvider = (CameraFlavorProvider) ((ComposerHost2) obj).getComposerModel();
        AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.get(1, 33628, inspirationLogger.injector)).newEvent("fb_camera_event");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent, 271);
        MediaItem mediaItem = ComposerMediaUtils.getMediaItem((ComposerModelAccessor) cameraFlavorProvider);
        if (mediaItem != null) {
            if (eventParamsBuilder == null) {
                eventParamsBuilder = EventParamsFactory.create();
            }
            eventParamsBuilder.put("media_id", mediaItem.getMedia().mId);
        }
        // With now at 1000.0, ENTER_INSPIRATION logs 999.0, EXIT_INSPIRATION logs 1001.0 and any
        // other action logs 1000.0.
        double now = ((Clock5) ServiceLocator.get(0, 17468, inspirationLogger.injector)).now();
        // Enter events are shifted one unit earlier, exit events one unit later
        if (discardAction == DiscardAction.ENTER_INSPIRATION) {
            d = now - 1.0d;
        } else {
            d = now + (discardAction == DiscardAction.EXIT_INSPIRATION ? 1.0d : 0.0d);
        }
        // The event is created and the params gathered before this check, but a builder that is
        // not valid logs nothing.
        if (((AnalyticsEventBuilder) uSLEBaseShape0S0000000).isValid()) {
            AnalyticsEventBuilder withDouble = uSLEBaseShape0S0000000.withString(((SessionIdProvider2) cameraFlavorProvider).getSessionId(), 190).withDouble(d, 3);
            withDouble.addParam("action", discardAction.mValue);
            if (eventParamsBuilder != null) {
                withDouble.addParams("extras", eventParamsBuilder);
            }
            withDouble.log();
        }
    }

    /**
     * Logs a text tool event (a StyleEditEvent, TextLogEvent or DiscardAction) of the composer
     * session the model belongs to, with its extras when there are any.
     */
    public static void logEvent(InspirationLogger inspirationLogger, Enum event, SessionIdProvider2 model, EventParamsBuilder eventParamsBuilder) {
        // Unlike the DiscardAction overload, this one never touches contextRef, adds no media_id
        // and applies no time shift; it logs the raw clock time.
        AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.get(1, 33628, inspirationLogger.injector)).newEvent("fb_camera_event");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent, 271);
        if (((AnalyticsEventBuilder) uSLEBaseShape0S0000000).isValid()) {
            AnalyticsEventBuilder withDouble = uSLEBaseShape0S0000000.withString(model.getSessionId(), 190).withDouble(((Clock5) ServiceLocator.get(0, 17468, inspirationLogger.injector)).now(), 3);
            // The action is the lowercase enum constant name, so DISMISS_TEXT_TOOL becomes
            // dismiss_text_tool and styleChanged becomes stylechanged.
            withDouble.addParam("action", event.name().toLowerCase(Locale.US));
            if (eventParamsBuilder != null) {
                withDouble.addParams("extras", eventParamsBuilder);
            }
            withDouble.log();
        }
    }

    /**
     * Adds the style id as style_id and logs through the session-based overload, so no composer
     * host is needed.
     */
    public final void logStyleChange(SessionIdProvider2 model, String styleId) {
        EventParamsBuilder create = EventParamsFactory.create();
        create.put("style_id", styleId);
        logEvent(this, StyleEditEvent.styleChanged, model, create);
    }

    /** The text tool was left without text: its session is logged as dismissed. */
    public final void refresh(SessionIdProvider2 model) {
        // Passing null extras means no extras param is added.
        logEvent(this, DiscardAction.DISMISS_TEXT_TOOL, model, null);
    }

    /**
     * Fills the builder with a poll sticker's type, question text and two colors; the poll info
     * must be non-null. Each color uses the %08X pattern, zero-padded to eight uppercase hex
     * digits, so a color of -1 gives FFFFFFFF.
     */
    public static void addStickerParams(InspirationStickerParams inspirationStickerParams, EventParamsBuilder eventParamsBuilder) {
        InspirationPollInfo inspirationPollInfo = inspirationStickerParams.pollInfo;
        Preconditions.checkNotNull(inspirationPollInfo);
        eventParamsBuilder.put("sticker_type", inspirationStickerParams.getStickerType().toString());
        eventParamsBuilder.put("question_text", inspirationPollInfo.questionText);
        eventParamsBuilder.put("question_text_color", StringFormatUtil.formatStrLocaleSafe("%08X", Integer.valueOf(inspirationPollInfo.questionTextColor)));
        eventParamsBuilder.put("question_background_color", StringFormatUtil.formatStrLocaleSafe("%08X", Integer.valueOf(inspirationPollInfo.questionBackgroundColor)));
    }

    /**
     * Logs the composer's current capture mode, converted by CaptureModeMapper, together with the
     * source event.
     */
    public final void logCaptureModeChange(AnalyticsEvent7 analyticsEvent7) {
        Object obj = this.contextRef.get();
        Preconditions.checkNotNull(obj);
        CaptureMode captureMode = ((ComposerModelImpl) ((CameraFlavorProvider) ((ComposerHost2) obj).getComposerModel())).getCaptureState().getCaptureMode();
        DiscardAction discardAction = DiscardAction.CHANGE_CAPTURE_MODE;
        EventParamsBuilder create = EventParamsFactory.create();
        create.put("capture_mode", CaptureModeMapper.map(captureMode).mValue);
        create.addSource(analyticsEvent7);
        logEvent(this, discardAction, create);
    }

    /**
     * Logs camera_position as FRONT or BACK from the frontFacing flag as it stands when this runs.
     */
    public final void logFlipCamera(AnalyticsEvent7 analyticsEvent7) {
        Object obj = this.contextRef.get();
        Preconditions.checkNotNull(obj);
        CameraFlavorProvider cameraFlavorProvider = (CameraFlavorProvider) ((ComposerHost2) obj).getComposerModel();
        DiscardAction discardAction = DiscardAction.FLIP_CAMERA;
        EventParamsBuilder create = EventParamsFactory.create();
        create.put("camera_position", (((ComposerModelImpl) cameraFlavorProvider).getCameraState().frontFacing ? LoggedCameraPosition.FRONT : LoggedCameraPosition.BACK).mValue);
        create.addSource(analyticsEvent7);
        logEvent(this, discardAction, create);
    }

    /**
     * Describes the effect in the composer's second source, giving its category, id and name, plus
     * the thumbnail index from the logging data, which must be non-null.
     */
    public final void logSelectEffect(AnalyticsEvent7 analyticsEvent7) {
        Object obj = this.contextRef.get();
        Preconditions.checkNotNull(obj);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((CameraFlavorProvider) ((ComposerHost2) obj).getComposerModel());
        InspirationModelWithSource secondSource = composerModelImpl.getEffectsModel().getSecondSource();
        InspirationModel model = secondSource.getModel();
        DiscardAction discardAction = DiscardAction.SELECT_EFFECT;
        EventParamsBuilder create = EventParamsFactory.create();
        create.put("effect_category", secondSource.category);
        create.put("effect_id", model.id);
        create.put("effect_name", getEffectName(model));
        create.addSource(analyticsEvent7);
        InspirationLoggingData loggingData = composerModelImpl.getLoggingData();
        Preconditions.checkNotNull(loggingData);
        // The index is logged as a decimal string, so 3 gives "3".
        create.put("thumbnail_index", String.valueOf(loggingData.thumbnailIndex));
        logEvent(this, discardAction, create);
    }

    /**
     * Logs the camera position, capture mode and flash mode at the start of a capture, each mapped
     * to its logged value.
     */
    public final void logStartCapture(AnalyticsEvent7 analyticsEvent7) {
        Object obj = this.contextRef.get();
        Preconditions.checkNotNull(obj);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((CameraFlavorProvider) ((ComposerHost2) obj).getComposerModel());
        CameraState cameraState = composerModelImpl.getCameraState();
        CameraFlashState flashState = cameraState.getFlashState();
        CaptureMode captureMode = composerModelImpl.getCaptureState().getCaptureMode();
        DiscardAction discardAction = DiscardAction.START_CAPTURE;
        EventParamsBuilder create = EventParamsFactory.create();
        create.put("camera_position", (cameraState.frontFacing ? LoggedCameraPosition.FRONT : LoggedCameraPosition.BACK).mValue);
        create.put("capture_mode", CaptureModeMapper.map(captureMode).mValue);
        create.put("flash_mode", CaptureModeMapper.mapFlashState(flashState).mValue);
        create.addSource(analyticsEvent7);
        logEvent(this, discardAction, create);
    }

    /**
     * Without attachments this only reports a warning and logs nothing. Otherwise it logs the
     * destinations as the list's string form, for example [a, b], together with doodle, effect,
     * media, sticker and text contexts, each as a JSON string.
     */
    public final void logSaveAttempted(AnalyticsEvent7 analyticsEvent7, ImmutableList<?> immutableList) {
        Object obj = this.contextRef.get();
        Preconditions.checkNotNull(obj);
        CameraFlavorProvider cameraFlavorProvider = (CameraFlavorProvider) ((ComposerHost2) obj).getComposerModel();
        if (((ComposerModelAccessor) cameraFlavorProvider).getAttachments().isEmpty()) {
            ((ErrorReporter7) ServiceLocator.get(2, 16967, this.injector)).warn("InspirationLogger", "Attempted to log save event without media.");
            return;
        }
        DiscardAction discardAction = DiscardAction.SAVE_ATTEMPTED;
        EventParamsBuilder create = EventParamsFactory.create();
        create.put("destination", immutableList.toString());
        create.put("doodle_context", ((InspirationMetadataBuilder) ServiceLocator.get(5, 18182, this.injector)).getDoodlesJson(cameraFlavorProvider).toString());
        // Passing false applies the active-inspiration and camera-roll rules of
        // buildEffectContext.
        create.put("effect_context", buildEffectContext(this, cameraFlavorProvider, false));
        create.put("media_context", buildMediaContext(this, cameraFlavorProvider));
        create.addSource(analyticsEvent7);
        create.put("sticker_context", InspirationMetadataBuilder.getStickersJson(cameraFlavorProvider).toString());
        create.put("text_context", ((InspirationMetadataBuilder) ServiceLocator.get(5, 18182, this.injector)).getTextOverlaysJson(cameraFlavorProvider).toString());
        logEvent(this, discardAction, create);
    }

    /**
     * The category is read from the composer's second source, while the id, name and tracking
     * string come from the passed model.
     */
    public final void logEffectApplied(InspirationModel inspirationModel) {
        Object obj = this.contextRef.get();
        Preconditions.checkNotNull(obj);
        CameraFlavorProvider cameraFlavorProvider = (CameraFlavorProvider) ((ComposerHost2) obj).getComposerModel();
        DiscardAction discardAction = DiscardAction.EFFECT_APPLIED;
        EventParamsBuilder create = EventParamsFactory.create();
        create.put("effect_category", ((ComposerModelImpl) cameraFlavorProvider).getEffectsModel().getSecondSource().category);
        create.put("effect_id", inspirationModel.id);
        create.put("effect_name", getEffectName(inspirationModel));
        create.put("effect_tracking_string", inspirationModel.trackingString);
        logEvent(this, discardAction, create);
    }

    /** Logs that the camera used feature, with the values it was used with (where media was saved to, say). */
    public final void logFeature(InspirationFeature feature, ImmutableList<?> values) {
        // Unlike the other composer-based methods, a null or cleared reference, or a holder whose
        // model is not a SessionIdProvider2, makes this return without logging instead of
        // throwing.
        Object holder = this.contextRef == null ? null : this.contextRef.get();
        if (!(holder instanceof ComposerModelHolder) || !(((ComposerModelHolder) holder).getComposerModel() instanceof SessionIdProvider2)) {
            return;
        }
        EventParamsBuilder params = EventParamsFactory.create();
        // The lowercase feature name goes into the feature param and, through the overload, into
        // the action as well; null values are logged as "".
        params.put("feature", feature.name().toLowerCase(Locale.US));
        params.put("values", values == null ? "" : values.toString());
        logEvent(this, feature, (SessionIdProvider2) ((ComposerModelHolder) holder).getComposerModel(), params);
    }

    /**
     * Logs the chosen media index as a decimal string.
     */
    public final void logSelectMedia(int i) {
        DiscardAction discardAction = DiscardAction.SELECT_MEDIA;
        EventParamsBuilder create = EventParamsFactory.create();
        create.put("media_index", String.valueOf(i));
        logEvent(this, discardAction, create);
    }

    public final void logTextAlignmentChange(String str) {
        // The text is uppercased with Locale.US and must name a TextAlignment constant; otherwise
        // nothing is logged, and a null text throws.
        if (Enums.getIfPresent(TextAlignment.class, str.toUpperCase(Locale.US)).isPresent()) {
            DiscardAction discardAction = DiscardAction.CHANGE_TEXT_ALIGNMENT;
            EventParamsBuilder create = EventParamsFactory.create();
            create.put("text_alignment", TextAlignment.valueOf(str.toUpperCase(Locale.US)).mValue);
            logEvent(this, discardAction, create);
        }
    }

    public final void logTextBackgroundChange(String str, int i) {
        DiscardAction discardAction = DiscardAction.CHANGE_TEXT_BACKGROUND;
        EventParamsBuilder create = EventParamsFactory.create();
        // 65535, the largest char value, marks no match and leads to DEFAULT below.
        char c = 65535;
        // The hash only narrows the case and equals confirms it, so a different string with the
        // same hash still gets DEFAULT.
        switch (str.hashCode()) {
            case -1274499742:
                if (str.equals("filled")) {
                    c = 0;
                    break;
                }
                break;
            case 3377622:
                if (str.equals("neon")) {
                    c = 3;
                    break;
                }
                break;
            case 3526510:
                if (str.equals("semi")) {
                    c = 1;
                    break;
                }
                break;
            case 109519086:
                if (str.equals("slant")) {
                    c = 2;
                    break;
                }
                break;
            case 1516759348:
                if (str.equals(StringConstants3.$const$string(99))) {
                    c = 4;
                    break;
                }
                break;
        }
        // filled maps to FILLED, semi to SEMI, slant to BLOCK_SLANT, neon to NEON_GLOW, the fifth
        // name to SOLID_ORNAMENT, and anything else to DEFAULT.
        create.put("text_background", (c != 0 ? c != 1 ? c != 2 ? c != 3 ? c != 4 ? TextBackgroundStyle.DEFAULT : TextBackgroundStyle.SOLID_ORNAMENT : TextBackgroundStyle.NEON_GLOW : TextBackgroundStyle.BLOCK_SLANT : TextBackgroundStyle.SEMI : TextBackgroundStyle.FILLED).mValue);
        // The color check is separate from the style mapping: only the exact name "default" logs
        // none, so an unknown name such as "foo" logs the DEFAULT style with a hex color.
        create.put("text_background_color", str.equals("default") ? "none" : InspirationMetadataBuilder.colorToHex(i));
        logEvent(this, discardAction, create);
    }

    public final void logTextColorChange(int i) {
        DiscardAction discardAction = DiscardAction.CHANGE_TEXT_COLOR;
        EventParamsBuilder create = EventParamsFactory.create();
        // The color goes through colorToHex, as the background color does.
        create.put("text_color", InspirationMetadataBuilder.colorToHex(i));
        logEvent(this, discardAction, create);
    }

    public final void logTextFontChange(InspirationFont inspirationFont) {
        DiscardAction discardAction = DiscardAction.CHANGE_TEXT_FONT;
        EventParamsBuilder create = EventParamsFactory.create();
        // Logs the font's name field.
        create.put("text_font", inspirationFont.name);
        logEvent(this, discardAction, create);
    }

    /**
     * Logs the processed media's width and height as decimal strings and its media type from the
     * metadata map.
     */
    public final void logMediaEditsProcessed(int i, int i2) {
        Object obj = this.contextRef.get();
        Preconditions.checkNotNull(obj);
        Map<String, String> mediaMetadata = ((InspirationMetadataBuilder) ServiceLocator.get(5, 18182, this.injector)).getMediaMetadata((CameraFlavorProvider) ((ComposerHost2) obj).getComposerModel());
        DiscardAction discardAction = DiscardAction.MEDIA_EDITS_PROCESSED;
        EventParamsBuilder create = EventParamsFactory.create();
        create.put("media_width", Integer.toString(i));
        create.put("media_height", Integer.toString(i2));
        // A missing type yields "", which names no enum constant, so both a missing and an
        // unrecognized type are logged as UNKNOWN.
        Optional ifPresent = Enums.getIfPresent(LoggedMediaType.class, getStringOrEmpty(mediaMetadata, "media_type").toUpperCase(Locale.US));
        create.put("media_type", (ifPresent.isPresent() ? LoggedMediaType.valueOf(getStringOrEmpty(mediaMetadata, "media_type").toUpperCase(Locale.US)) : LoggedMediaType.UNKNOWN).mValue);
        logEvent(this, discardAction, create);
    }

    public final void logHcmiEnhancement(String str) {
        DiscardAction discardAction = DiscardAction.HCMI_ENHANCEMENT_APPLIED;
        // An enhancement name that matches no HcmiEnhancement constant after uppercasing is logged
        // as NONE; a null name throws.
        String str2 = (Enums.getIfPresent(HcmiEnhancement.class, str.toUpperCase(Locale.US)).isPresent() ? HcmiEnhancement.valueOf(str.toUpperCase(Locale.US)) : HcmiEnhancement.NONE).mValue;
        EventParamsBuilder create = EventParamsFactory.create();
        create.put("hcmi_enhancement_type", str2);
        logEvent(this, discardAction, create);
    }
}
