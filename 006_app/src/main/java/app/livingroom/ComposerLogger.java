/*
 * Records the lifecycle of composer sub-sessions (camera, gallery, editing, pickers, music, share
 * sheet and others) as analytics events, keeping the ids and start times of open sessions in an
 * InspirationSessionData held by a SessionDataHolder. A start method puts a fresh UUID into a
 * rebuilt copy of the session data, and for timed sessions the current Clock3 reading as well. It
 * stores that copy and then sends a start event through the BackgroundStyleListener; several also
 * log a DiscardAction through an InspirationLogger fetched from the service locator. Most end
 * methods read the stored data and send an end event, with a duration when timed, only if a
 * nonzero start time, a non-empty id or both are present. They then store a copy with those fields
 * cleared. A zero start time therefore means no timed session is open, and a guarded end call
 * without a matching start sends nothing.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.CameraState;
import com.facebook.inspiration.model.InspirationSessionData;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Enums;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.Map;

public final class ComposerLogger {
    /**
     * Scope through which every ServiceLocator lookup in this class resolves the clock and the
     * InspirationLogger; it is public and not final, so outside code can replace it and change
     * which services later calls reach.
     */
    public ScopeSnapshot injector;
    /**
     * Sink for every analytics event built here; its static helpers create, enrich and send each
     * event, and startImpression hands its work to its logImpression method.
     */
    public final BackgroundStyleListener logger;
    /**
     * Holds the current InspirationSessionData; the holder comes from the caller, so any other
     * object given the same holder instance sees each snapshot stored through setSessionData.
     */
    private final SessionDataHolder sessionDataHolder;

    /**
     * Builds the service scope from the given context and keeps the listener and holder as given;
     * the session data is not read until a start or end method runs.
     */
    public ComposerLogger(InjectorContext injectorContext, BackgroundStyleListener backgroundStyleListener, SessionDataHolder sessionDataHolder) {
        this.injector = new ScopeSnapshot(3, injectorContext);
        this.logger = backgroundStyleListener;
        this.sessionDataHolder = sessionDataHolder;
    }

    /**
     * Subtracts the start reading j from the current Clock3 reading as a long, then divides by
     * 1000 as a float; for example a now of 12500 and a j of 10000 give 2.5. Most callers first
     * check that the stored start time is nonzero, since with a zero start the result would be the
     * whole clock reading.
     */
    public static float elapsedSeconds(ComposerLogger composerLogger, long j) {
        return (((Clock3) ServiceLocator.getService(0, 17468, composerLogger.injector)).now() - j) / 1000.0F;
    }

    /**
     * Replaces the whole snapshot; every mutation in this class builds a modified copy with
     * toBuilder and passes it here, so a change is visible to getSessionData only after this call.
     */
    public static void setSessionData(ComposerLogger composerLogger, InspirationSessionData inspirationSessionData) {
        composerLogger.sessionDataHolder.sessionData = inspirationSessionData;
    }

    /**
     * End methods read this once into a local and derive both their guard checks and the cleared
     * copy from that same snapshot.
     */
    public final InspirationSessionData getSessionData() {
        return this.sessionDataHolder.sessionData;
    }

    /**
     * Sends loading_impression_end only when both an id and a nonzero start time are stored, then
     * clears both fields whether or not an event was sent, so a second call in a row is silent.
     */
    public final void endLoadingImpression() {
        InspirationSessionData sessionData = getSessionData();
        if (!StringUtil.isNullOrEmpty(sessionData.loadingImpressionId) && sessionData.loadingImpressionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float f = elapsedSeconds(this, sessionData.loadingImpressionStartTime);
            AnalyticsEvent2 createSimpleEvent = BackgroundStyleListener.createSimpleEvent(backgroundStyleListener, "loading_impression_end");
            createSimpleEvent.putFloat("duration", f);
            // Merges the listener's thumbnail index entries into the event; the true argument here
            // matches the viewing and impression end events, while gallery, camera, editing and
            // share-sheet events pass false.
            AnalyticsEvent2.putAll(createSimpleEvent, BackgroundStyleListener.getThumbnailIndexMap(backgroundStyleListener, true), false);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createSimpleEvent);
        }
        // Clearing runs unconditionally, so a half-filled state such as an id with a zero time is
        // also reset.
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.loadingImpressionId = null;
        builder.loadingImpressionStartTime = 0L;
        setSessionData(this, builder.build());
    }

    /**
     * Mirrors endLoadingImpression for the viewing fields: the event needs both id and nonzero
     * start time, and both are reset afterwards in every case.
     */
    public final void endViewingImpression() {
        InspirationSessionData sessionData = getSessionData();
        if (!StringUtil.isNullOrEmpty(sessionData.viewingImpressionId) && sessionData.viewingImpressionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float f = elapsedSeconds(this, sessionData.viewingImpressionStartTime);
            AnalyticsEvent2 createSimpleEvent = BackgroundStyleListener.createSimpleEvent(backgroundStyleListener, "viewing_impression_end");
            createSimpleEvent.putFloat("duration", f);
            AnalyticsEvent2.putAll(createSimpleEvent, BackgroundStyleListener.getThumbnailIndexMap(backgroundStyleListener, true), false);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createSimpleEvent);
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.viewingImpressionId = null;
        builder.viewingImpressionStartTime = 0L;
        setSessionData(this, builder.build());
    }

    /**
     * Stores a fresh UUID and clock reading before the viewing_impression event is built; calling
     * it again without endViewingImpression overwrites the earlier id and start time, so the
     * earlier span never gets its own end event.
     */
    public final void startViewingImpression() {
        SessionDataBuilder builder = InspirationSessionData.toBuilder(getSessionData());
        builder.viewingImpressionId = UuidGenerator.generate().toString();
        builder.viewingImpressionStartTime = ((Clock3) ServiceLocator.getService(0, 17468, this.injector)).now();
        setSessionData(this, builder.build());
        BackgroundStyleListener backgroundStyleListener = this.logger;
        AnalyticsEvent2 createSimpleEvent = BackgroundStyleListener.createSimpleEvent(backgroundStyleListener, "viewing_impression");
        AnalyticsEvent2.putAll(createSimpleEvent, BackgroundStyleListener.getThumbnailIndexMap(backgroundStyleListener, true), false);
        BackgroundStyleListener.sendEvent(backgroundStyleListener, createSimpleEvent);
    }

    /**
     * Ends at most one of two gallery sessions: a nonzero gallerySessionStartTime wins and only
     * the whole-gallery fields are cleared, otherwise a tab session needs a non-empty id and a
     * nonzero start. If both are open, the tab session stays open after this call. When neither
     * applies nothing is sent and DISMISS_GALLERY is not logged.
     */
    public final void endGallerySession(ComposerActionSource composerActionSource, LogTrigger logTrigger) {
        InspirationSessionData sessionData = getSessionData();
        if (sessionData.gallerySessionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float elapsedSeconds = elapsedSeconds(this, sessionData.gallerySessionStartTime);
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "end_gallery_session", logTrigger);
            AnalyticsEvent2.putAll(createEvent, BackgroundStyleListener.getThumbnailIndexMap(backgroundStyleListener, false), false);
            createEvent.putFloat("duration", elapsedSeconds);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
            InspirationLogger composerCameraSource = (InspirationLogger) ServiceLocator.getService(1, 18181, this.injector);
            EventParamsBuilder eventParams = EventParamsFactory.create();
            // The action source's mValue is the only parameter sent with DISMISS_GALLERY.
            eventParams.put("source", composerActionSource.mValue);
            InspirationLogger.logEvent(composerCameraSource, DiscardAction.DISMISS_GALLERY, eventParams);
            SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
            builder.gallerySessionId = null;
            builder.gallerySessionStartTime = 0L;
            setSessionData(this, builder.build());
        } else if (!StringUtil.isNullOrEmpty(sessionData.galleryTabSessionId) && sessionData.galleryTabSessionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener2 = this.logger;
            // The duration is taken from galleryTabDurationStartTime, which the guard above does
            // not check, and this end event carries no thumbnail map.
            float elapsedSeconds2 = elapsedSeconds(this, sessionData.galleryTabDurationStartTime);
            AnalyticsEvent2 createEvent2 = BackgroundStyleListener.createEvent(backgroundStyleListener2, "end_gallery_tab_session", logTrigger);
            createEvent2.putFloat("duration", elapsedSeconds2);
            BackgroundStyleListener.sendEvent(backgroundStyleListener2, createEvent2);
            InspirationLogger composerCameraSource2 = (InspirationLogger) ServiceLocator.getService(1, 18181, this.injector);
            EventParamsBuilder eventParams2 = EventParamsFactory.create();
            eventParams2.put("source", composerActionSource.mValue);
            InspirationLogger.logEvent(composerCameraSource2, DiscardAction.DISMISS_GALLERY, eventParams2);
            SessionDataBuilder builder2 = InspirationSessionData.toBuilder(sessionData);
            builder2.galleryTabSessionId = null;
            builder2.galleryTabSessionStartTime = 0L;
            setSessionData(this, builder2.build());
        }
    }

    /**
     * A non-empty str names a gallery tab and opens a tab session that sends it as gallery_tab;
     * null or empty opens the whole-gallery session with the thumbnail map instead. For example
     * str "recent" sets galleryTabSessionId and galleryTabSessionStartTime and leaves the gallery
     * fields as they were.
     */
    public final void startGallerySession(ComposerActionSource composerActionSource, LogTrigger logTrigger, String str) {
        if (!StringUtil.isNullOrEmpty(str)) {
            SessionDataBuilder builder = InspirationSessionData.toBuilder(getSessionData());
            builder.galleryTabSessionId = UuidGenerator.generate().toString();
            builder.galleryTabSessionStartTime = ((Clock3) ServiceLocator.getService(0, 17468, this.injector)).now();
            setSessionData(this, builder.build());
            BackgroundStyleListener backgroundStyleListener = this.logger;
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "start_gallery_tab_session", logTrigger);
            createEvent.putString("gallery_tab", str);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        } else {
            SessionDataBuilder builder2 = InspirationSessionData.toBuilder(getSessionData());
            builder2.gallerySessionId = UuidGenerator.generate().toString();
            builder2.gallerySessionStartTime = ((Clock3) ServiceLocator.getService(0, 17468, this.injector)).now();
            setSessionData(this, builder2.build());
            BackgroundStyleListener backgroundStyleListener2 = this.logger;
            AnalyticsEvent2 createEvent2 = BackgroundStyleListener.createEvent(backgroundStyleListener2, "start_gallery_session", logTrigger);
            AnalyticsEvent2.putAll(createEvent2, BackgroundStyleListener.getThumbnailIndexMap(backgroundStyleListener2, false), false);
            BackgroundStyleListener.sendEvent(backgroundStyleListener2, createEvent2);
        }
        // Runs after either branch, so OPEN_GALLERY is logged with the source for tab and
        // whole-gallery sessions alike.
        InspirationLogger composerCameraSource = (InspirationLogger) ServiceLocator.getService(1, 18181, this.injector);
        EventParamsBuilder eventParams = EventParamsFactory.create();
        eventParams.put("source", composerActionSource.mValue);
        InspirationLogger.logEvent(composerCameraSource, DiscardAction.OPEN_GALLERY, eventParams);
    }

    /**
     * Sends end_camera_session only for a nonzero cameraSessionStartTime, but always clears the
     * camera id and the inspiration mode and always logs EXIT_CAMERA with the source;
     * cameraSessionStartTime keeps its stored value.
     */
    public final void endCameraSession(ComposerActionSource composerActionSource, CaptureAction captureAction) {
        InspirationSessionData sessionData = getSessionData();
        if (sessionData.cameraSessionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float elapsedSeconds = elapsedSeconds(this, sessionData.cameraSessionStartTime);
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "end_camera_session", captureAction);
            createEvent.putFloat("duration", elapsedSeconds);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.cameraSessionId = null;
        builder.inspirationMode = null;
        setSessionData(this, builder.build());
        InspirationLogger composerCameraSource = (InspirationLogger) ServiceLocator.getService(1, 18181, this.injector);
        EventParamsBuilder eventParams = EventParamsFactory.create();
        eventParams.put("source", composerActionSource.mValue);
        InspirationLogger.logEvent(composerCameraSource, DiscardAction.EXIT_CAMERA, eventParams);
    }

    /**
     * Opens a location picker session with an id only and no start time, so its end event carries
     * no duration; the start event goes out before OPEN_LOCATION_PICKER is logged.
     */
    public final void startLocationPickerSession(ComposerActionSource composerActionSource, CaptureAction captureAction) {
        SessionDataBuilder builder = InspirationSessionData.toBuilder(getSessionData());
        builder.locationPickerSessionId = UuidGenerator.generate().toString();
        setSessionData(this, builder.build());
        BackgroundStyleListener backgroundStyleListener = this.logger;
        BackgroundStyleListener.sendEvent(backgroundStyleListener, BackgroundStyleListener.createEvent(backgroundStyleListener, "start_location_picker_session", captureAction));
        InspirationLogger composerCameraSource = (InspirationLogger) ServiceLocator.getService(1, 18181, this.injector);
        EventParamsBuilder eventParams = EventParamsFactory.create();
        eventParams.put("source", composerActionSource.mValue);
        InspirationLogger.logEvent(composerCameraSource, DiscardAction.OPEN_LOCATION_PICKER, eventParams);
    }

    /**
     * The end event depends only on a non-empty giphyPickerSessionId, since this session keeps no
     * start time; the id is cleared in every case.
     */
    public final void endGiphyPickerSession(LogTrigger logTrigger) {
        InspirationSessionData sessionData = getSessionData();
        if (!StringUtil.isNullOrEmpty(sessionData.giphyPickerSessionId)) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            BackgroundStyleListener.sendEvent(backgroundStyleListener, BackgroundStyleListener.createEvent(backgroundStyleListener, "end_giphy_picker_session", logTrigger));
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.giphyPickerSessionId = null;
        setSessionData(this, builder.build());
    }

    /**
     * After sending the end event when an id is stored and clearing that id, the sticker session
     * is also ended unless the trigger is TAP_BACK_TO_STICKER_TRAY, so returning to the tray keeps
     * the sticker session open while any other exit closes both.
     */
    public final void endLocationPickerSession(LogTrigger logTrigger) {
        InspirationSessionData sessionData = getSessionData();
        if (!StringUtil.isNullOrEmpty(sessionData.locationPickerSessionId)) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            BackgroundStyleListener.sendEvent(backgroundStyleListener, BackgroundStyleListener.createEvent(backgroundStyleListener, "end_location_picker_session", logTrigger));
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.locationPickerSessionId = null;
        setSessionData(this, builder.build());
        if (!logTrigger.equals(CaptureAction.TAP_BACK_TO_STICKER_TRAY)) {
            endStickerSession(logTrigger);
        }
    }

    /**
     * Has no guard: it always sends end_sticker_session with the thumbnail map and the listener's
     * extra annotations JSON, even when no sticker id is stored, and then clears the id.
     */
    public final void endStickerSession(LogTrigger logTrigger) {
        BackgroundStyleListener backgroundStyleListener = this.logger;
        AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "end_sticker_session", logTrigger);
        AnalyticsEvent2.putAll(createEvent, BackgroundStyleListener.getThumbnailIndexMap(backgroundStyleListener, true), false);
        createEvent.putJson("extra_annotations_data", BackgroundStyleListener.buildExtraAnnotations(backgroundStyleListener));
        BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        SessionDataBuilder builder = InspirationSessionData.toBuilder(getSessionData());
        builder.stickerSessionId = null;
        setSessionData(this, builder.build());
    }

    /**
     * Marks the session data as editing with a fresh id, a clock reading and mode EDITING_VIEW,
     * sends start_editing_session, then logs ENTER_EDITING with media details read from the
     * current composer model.
     */
    public final void startEditingSession(LogTrigger logTrigger) {
        SessionDataBuilder builder = InspirationSessionData.toBuilder(getSessionData());
        builder.editingSessionId = UuidGenerator.generate().toString();
        builder.editingSessionStartTime = ((Clock3) ServiceLocator.getService(0, 17468, this.injector)).now();
        builder.inspirationMode = InspirationMode2.EDITING_VIEW;
        setSessionData(this, builder.build());
        BackgroundStyleListener backgroundStyleListener = this.logger;
        AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "start_editing_session", logTrigger);
        AnalyticsEvent2.putAll(createEvent, BackgroundStyleListener.getThumbnailIndexMap(backgroundStyleListener, false), false);
        BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        InspirationLogger composerCameraSource = (InspirationLogger) ServiceLocator.getService(1, 18181, this.injector);
        // The InspirationLogger's context reference must still yield a composer host; checkNotNull
        // throws NullPointerException when it yields null, after the session data has been updated
        // and the start event sent.
        Object modelSource = composerCameraSource.contextRef.get();
        Preconditions.checkNotNull(modelSource);
        CameraFlavorProvider composerModel = (CameraFlavorProvider) ((ComposerHost2) modelSource).getComposerModel();
        // Metadata arrives as a string map; each of the four keys is read through
        // getStringOrEmpty, and height and width are passed on as strings unchanged.
        Map<String, String> mediaInfo = ((InspirationMetadataBuilder) ServiceLocator.getService(5, 18182, composerCameraSource.injector)).getMediaMetadata(composerModel);
        String mediaSource = InspirationLogger.getStringOrEmpty(mediaInfo, "media_source");
        String mediaType = InspirationLogger.getStringOrEmpty(mediaInfo, "media_type");
        String mediaHeight = InspirationLogger.getStringOrEmpty(mediaInfo, "media_height");
        String mediaWidth = InspirationLogger.getStringOrEmpty(mediaInfo, "media_width");
        EventParamsBuilder eventParams = EventParamsFactory.create();
        // media_context is built by the InspirationLogger from the same composer model the
        // metadata came from.
        eventParams.put("media_context", InspirationLogger.buildMediaContext(composerCameraSource, composerModel));
        // Unrecognized values are logged as UNKNOWN
        String mediaSourceName = mediaSource.toUpperCase(Locale.US);
        eventParams.put("media_source", (Enums.getIfPresent(InspirationMode.class, mediaSourceName).isPresent() ? InspirationMode.valueOf(mediaSourceName) : InspirationMode.UNKNOWN).toString().toLowerCase(Locale.US));
        String mediaTypeName = mediaType.toUpperCase(Locale.US);
        // media_type is sent as the enum's mValue rather than its lower-cased toString as
        // media_source is.
        eventParams.put("media_type", (Enums.getIfPresent(LoggedMediaType.class, mediaTypeName).isPresent() ? LoggedMediaType.valueOf(mediaTypeName) : LoggedMediaType.UNKNOWN).mValue);
        eventParams.put("media_height", mediaHeight);
        eventParams.put("media_width", mediaWidth);
        InspirationLogger.logEvent(composerCameraSource, DiscardAction.ENTER_EDITING, eventParams);
    }

    /**
     * Sticker sessions keep only an id, and endStickerSession sends its event whether or not that
     * id is set.
     */
    public final void startStickerSession(LogTrigger logTrigger) {
        SessionDataBuilder builder = InspirationSessionData.toBuilder(getSessionData());
        builder.stickerSessionId = UuidGenerator.generate().toString();
        setSessionData(this, builder.build());
        BackgroundStyleListener backgroundStyleListener = this.logger;
        BackgroundStyleListener.sendEvent(backgroundStyleListener, BackgroundStyleListener.createEvent(backgroundStyleListener, "start_sticker_session", logTrigger));
    }

    /**
     * Stamps a start time, a fresh id and FULLSCREEN_CAMERA mode, sends start_camera_session with
     * addFeedCtaData applied only when z is true, then logs ENTER_CAMERA with the camera facing,
     * capture mode and flash mode.
     */
    public final void startCameraSession(LogTrigger logTrigger, boolean z) {
        SessionDataBuilder builder = InspirationSessionData.toBuilder(getSessionData());
        builder.cameraSessionStartTime = ((Clock3) ServiceLocator.getService(0, 17468, this.injector)).now();
        builder.cameraSessionId = UuidGenerator.generate().toString();
        builder.inspirationMode = InspirationMode2.FULLSCREEN_CAMERA;
        setSessionData(this, builder.build());
        BackgroundStyleListener backgroundStyleListener = this.logger;
        AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "start_camera_session", logTrigger);
        AnalyticsEvent2.putAll(createEvent, BackgroundStyleListener.getThumbnailIndexMap(backgroundStyleListener, false), false);
        if (z) {
            BackgroundStyleListener.addFeedCtaData(backgroundStyleListener, createEvent);
        }
        BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        InspirationLogger composerCameraSource = (InspirationLogger) ServiceLocator.getService(1, 18181, this.injector);
        Object modelSource = composerCameraSource.contextRef.get();
        Preconditions.checkNotNull(modelSource);
        // The model is cast to ComposerModelImpl to read camera and capture state, so a host
        // returning another model type throws ClassCastException here, after the start event has
        // been sent.
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerHost2) modelSource).getComposerModel();
        CameraState cameraState = composerModel.getCameraState();
        CameraFlashState flashState = cameraState.getFlashState();
        CaptureMode captureMode = composerModel.getCaptureState().getCaptureMode();
        EventParamsBuilder eventParams = EventParamsFactory.create();
        // frontFacing true logs FRONT and false logs BACK; capture and flash states are translated
        // through CaptureModeMapper before their mValue is logged.
        eventParams.put("camera_position", (cameraState.frontFacing ? LoggedCameraPosition.FRONT : LoggedCameraPosition.BACK).mValue);
        eventParams.put("capture_mode", CaptureModeMapper.map(captureMode).mValue);
        eventParams.put("flash_mode", CaptureModeMapper.mapFlashState(flashState).mValue);
        InspirationLogger.logEvent(composerCameraSource, DiscardAction.ENTER_CAMERA, eventParams);
    }

    /**
     * Only records impressionStartTime; the impression event itself comes from the listener's
     * logImpression with the same trigger and flag, and endImpression later measures from this
     * time.
     */
    public final void startImpression(LogTrigger logTrigger, boolean z) {
        SessionDataBuilder builder = InspirationSessionData.toBuilder(getSessionData());
        builder.impressionStartTime = ((Clock3) ServiceLocator.getService(0, 17468, this.injector)).now();
        setSessionData(this, builder.build());
        this.logger.logImpression(logTrigger, z);
    }

    /**
     * Sends end_editing_session with thumbnails, extra annotations and duration only for a nonzero
     * editingSessionStartTime; afterwards the id and the inspiration mode are cleared in every
     * case while the start time keeps its value.
     */
    public final void endEditingSession(CaptureAction captureAction) {
        InspirationSessionData sessionData = getSessionData();
        if (sessionData.editingSessionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float elapsedSeconds = elapsedSeconds(this, sessionData.editingSessionStartTime);
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "end_editing_session", captureAction);
            AnalyticsEvent2.putAll(createEvent, BackgroundStyleListener.getThumbnailIndexMap(backgroundStyleListener, false), false);
            createEvent.putJson("extra_annotations_data", BackgroundStyleListener.buildExtraAnnotations(backgroundStyleListener));
            createEvent.putFloat("duration", elapsedSeconds);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.editingSessionId = null;
        builder.inspirationMode = null;
        setSessionData(this, builder.build());
    }

    /**
     * Sends impression_end for a nonzero impressionStartTime but stores nothing, so the start time
     * stays set and each further call sends another event measured from the same start.
     */
    public final void endImpression(CaptureAction captureAction) {
        InspirationSessionData sessionData = getSessionData();
        if (sessionData.impressionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float elapsedSeconds = elapsedSeconds(this, sessionData.impressionStartTime);
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "impression_end", captureAction);
            createEvent.putFloat("duration", elapsedSeconds);
            AnalyticsEvent2.putAll(createEvent, BackgroundStyleListener.getThumbnailIndexMap(backgroundStyleListener, true), false);
            createEvent.putJson("extra_annotations_data", BackgroundStyleListener.buildExtraAnnotations(backgroundStyleListener));
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        }
    }

    /**
     * Sends end_inspiration_session for a nonzero inspirationSessionStartTime, then always logs
     * EXIT_INSPIRATION with null params; no field of the session data is changed.
     */
    public final void endInspirationSession(CaptureAction captureAction) {
        InspirationSessionData sessionData = getSessionData();
        if (sessionData.inspirationSessionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float elapsedSeconds = elapsedSeconds(this, sessionData.inspirationSessionStartTime);
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "end_inspiration_session", captureAction);
            createEvent.putFloat("duration", elapsedSeconds);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        }
        InspirationLogger.logEvent((InspirationLogger) ServiceLocator.getService(1, 18181, this.injector), DiscardAction.EXIT_INSPIRATION, null);
    }

    /**
     * Guarded by the start time alone; only musicCaptureModeSessionId is cleared, and the start
     * time is left as stored.
     */
    public final void endMusicCaptureModeSession(CaptureAction captureAction) {
        InspirationSessionData sessionData = getSessionData();
        if (sessionData.musicCaptureModeSessionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float elapsedSeconds = elapsedSeconds(this, sessionData.musicCaptureModeSessionStartTime);
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "end_music_capture_mode_session", captureAction);
            createEvent.putFloat("duration", elapsedSeconds);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.musicCaptureModeSessionId = null;
        setSessionData(this, builder.build());
    }

    /**
     * Needs both the id and the start time that startMusicSession sets; both are reset afterwards
     * in every case.
     */
    public final void endMusicSession(CaptureAction captureAction) {
        InspirationSessionData sessionData = getSessionData();
        if (!StringUtil.isNullOrEmpty(sessionData.musicSessionId) && sessionData.musicSessionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float elapsedSeconds = elapsedSeconds(this, sessionData.musicSessionStartTime);
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "end_music_session", captureAction);
            createEvent.putFloat("duration", elapsedSeconds);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.musicSessionId = null;
        builder.musicSessionStartTime = 0L;
        setSessionData(this, builder.build());
    }

    /**
     * Adds permission states fetched through the listener's own injector, not this class's, before
     * the duration; only nuxSessionId is cleared afterwards.
     */
    public final void endNuxSession(CaptureAction captureAction) {
        InspirationSessionData sessionData = getSessionData();
        if (sessionData.nuxSessionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float elapsedSeconds = elapsedSeconds(this, sessionData.nuxSessionStartTime);
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "end_nux_session", captureAction);
            AnalyticsEvent2.putAll(createEvent, ((InspirationMediaInfoLogger) ServiceLocator.getService(12, 18052, backgroundStyleListener.injector)).getPermissionStates(), false);
            createEvent.putFloat("duration", elapsedSeconds);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.nuxSessionId = null;
        setSessionData(this, builder.build());
    }

    /**
     * Guarded by the start time alone; only photoBoothCaptureModeSessionId is cleared, and the
     * start time stays stored.
     */
    public final void endPhotoBoothCaptureModeSession(CaptureAction captureAction) {
        InspirationSessionData sessionData = getSessionData();
        if (sessionData.photoBoothCaptureModeSessionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float elapsedSeconds = elapsedSeconds(this, sessionData.photoBoothCaptureModeSessionStartTime);
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "end_photo_booth_capture_mode_session", captureAction);
            createEvent.putFloat("duration", elapsedSeconds);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.photoBoothCaptureModeSessionId = null;
        setSessionData(this, builder.build());
    }

    /**
     * Carries the same thumbnail map and extra annotations as startShareSheetSession's event plus
     * the duration; only shareSheetSessionId is cleared.
     */
    public final void endShareSheetSession(CaptureAction captureAction) {
        InspirationSessionData sessionData = getSessionData();
        if (sessionData.shareSheetSessionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float elapsedSeconds = elapsedSeconds(this, sessionData.shareSheetSessionStartTime);
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "end_share_sheet_session", captureAction);
            AnalyticsEvent2.putAll(createEvent, BackgroundStyleListener.getThumbnailIndexMap(backgroundStyleListener, false), false);
            createEvent.putJson("extra_annotations_data", BackgroundStyleListener.buildExtraAnnotations(backgroundStyleListener));
            createEvent.putFloat("duration", elapsedSeconds);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.shareSheetSessionId = null;
        setSessionData(this, builder.build());
    }

    /**
     * A nonzero start time is needed for the event, then only zoomCaptureModeSessionId is reset.
     */
    public final void endZoomCaptureModeSession(CaptureAction captureAction) {
        InspirationSessionData sessionData = getSessionData();
        if (sessionData.zoomCaptureModeSessionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float elapsedSeconds = elapsedSeconds(this, sessionData.zoomCaptureModeSessionStartTime);
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "end_zoom_capture_mode_session", captureAction);
            createEvent.putFloat("duration", elapsedSeconds);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.zoomCaptureModeSessionId = null;
        setSessionData(this, builder.build());
    }

    /**
     * Stores only an id, which is the field endGiphyPickerSession checks before sending its end
     * event.
     */
    public final void startGiphyPickerSession(CaptureAction captureAction) {
        SessionDataBuilder builder = InspirationSessionData.toBuilder(getSessionData());
        builder.giphyPickerSessionId = UuidGenerator.generate().toString();
        setSessionData(this, builder.build());
        BackgroundStyleListener backgroundStyleListener = this.logger;
        BackgroundStyleListener.sendEvent(backgroundStyleListener, BackgroundStyleListener.createEvent(backgroundStyleListener, "start_giphy_picker_session", captureAction));
    }

    /**
     * Sets both fields endMusicSession requires before it will send end_music_session.
     */
    public final void startMusicSession(CaptureAction captureAction) {
        SessionDataBuilder builder = InspirationSessionData.toBuilder(getSessionData());
        builder.musicSessionId = UuidGenerator.generate().toString();
        builder.musicSessionStartTime = ((Clock3) ServiceLocator.getService(0, 17468, this.injector)).now();
        setSessionData(this, builder.build());
        BackgroundStyleListener backgroundStyleListener = this.logger;
        BackgroundStyleListener.sendEvent(backgroundStyleListener, BackgroundStyleListener.createEvent(backgroundStyleListener, "start_music_session", captureAction));
    }

    /**
     * Clears inspirationMode while opening the share sheet, so a mode set by startCameraSession or
     * startEditingSession is not kept stored during it.
     */
    public final void startShareSheetSession(CaptureAction captureAction) {
        SessionDataBuilder builder = InspirationSessionData.toBuilder(getSessionData());
        builder.shareSheetSessionId = UuidGenerator.generate().toString();
        builder.shareSheetSessionStartTime = ((Clock3) ServiceLocator.getService(0, 17468, this.injector)).now();
        builder.inspirationMode = null;
        setSessionData(this, builder.build());
        BackgroundStyleListener backgroundStyleListener = this.logger;
        AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "start_share_sheet_session", captureAction);
        AnalyticsEvent2.putAll(createEvent, BackgroundStyleListener.getThumbnailIndexMap(backgroundStyleListener, false), false);
        createEvent.putJson("extra_annotations_data", BackgroundStyleListener.buildExtraAnnotations(backgroundStyleListener));
        BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
    }

    /**
     * Stores a tagging id and clock reading before sending start_tagging_session with the given
     * trigger.
     */
    public final void startTaggingSession(LogTrigger captureAction) {
        SessionDataBuilder builder = InspirationSessionData.toBuilder(getSessionData());
        builder.taggingSessionId = UuidGenerator.generate().toString();
        builder.taggingSessionStartTime = ((Clock3) ServiceLocator.getService(0, 17468, this.injector)).now();
        setSessionData(this, builder.build());
        BackgroundStyleListener backgroundStyleListener = this.logger;
        BackgroundStyleListener.sendEvent(backgroundStyleListener, BackgroundStyleListener.createEvent(backgroundStyleListener, "start_tagging_session", captureAction));
    }

    /**
     * Needs both id and start time; the extra annotations come from extractorStats rather than the
     * listener, each value converted to a string, so a requestCount of 12 is sent as "12". Both
     * fields are reset in every case.
     */
    public final void endVideoScrubberSession(CaptureAction captureAction, ExtractorStats extractorStats) {
        InspirationSessionData sessionData = getSessionData();
        if (!StringUtil.isNullOrEmpty(sessionData.videoScrubberSessionId) && sessionData.videoScrubberSessionStartTime != 0) {
            BackgroundStyleListener backgroundStyleListener = this.logger;
            float elapsedSeconds = elapsedSeconds(this, sessionData.videoScrubberSessionStartTime);
            AnalyticsEvent2 createEvent = BackgroundStyleListener.createEvent(backgroundStyleListener, "end_video_scrubber_session", captureAction);
            createEvent.putFloat("duration", elapsedSeconds);
            ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
            // This annotation's duration is extractorStats.rangeLength, separate from the
            // event-level duration measured by the clock.
            objectNode.put("duration", String.valueOf(extractorStats.rangeLength));
            objectNode.put("thumb_requested_count", String.valueOf(extractorStats.requestCount));
            objectNode.put("thumb_generated_count", String.valueOf(extractorStats.frameIndex));
            objectNode.put("thumb_pending_count", String.valueOf(extractorStats.queueSize));
            createEvent.putJson("extra_annotations_data", objectNode);
            BackgroundStyleListener.sendEvent(backgroundStyleListener, createEvent);
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        builder.videoScrubberSessionId = null;
        builder.videoScrubberSessionStartTime = 0L;
        setSessionData(this, builder.build());
    }
}
