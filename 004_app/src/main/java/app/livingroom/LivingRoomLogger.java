/*
 * Process-wide logger for the living room creation flow, built once from the application injector.
 * Each method does one or both of two things. It can record a start, step, annotation or end on
 * the creation funnel through FunnelLogger. It can also write a structured event whose fields are
 * filled and sent only when the event is sampled. Within this class the funnel is started by
 * logOpenCreationDialog and logEndStateCtaClicked and ended only by logEndStateLoadPlaylistFailed,
 * so step calls belong between a start and an end.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import javax.inject.Singleton;

/**
 * Funnel and structured event logging for the living room flow.
 */
@Singleton
public final class LivingRoomLogger {
    /**
     * Volatile, so the unsynchronized first check in getInstance sees a fully constructed logger
     * once it has been published.
     */
    private static volatile LivingRoomLogger instance;
    /**
     * Scope snapshot through which every FunnelLogger and event-factory lookup below is made.
     */
    public ScopeSnapshot provider;

    private LivingRoomLogger(InjectorContext injectorContext) {
        this.provider = new ScopeSnapshot(2, injectorContext);
    }

    public static final LivingRoomLogger getInstance(InjectorContext injectorContext) {
        // Fast path: once the logger exists, callers skip the lock entirely.
        if (instance == null) {
            synchronized (LivingRoomLogger.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                // When enter returns null, no logger is built here, and whatever instance holds at
                // that point is returned, which may be null.
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // Built from the application injector rather than from the injector
                        // context passed in.
                        instance = new LivingRoomLogger(applicationInjector);
                    } finally {
                        // exit runs even if the constructor throws.
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Shared body of most structured events. It creates the event from the factory and, only if
     * the event is sampled, sets the name, title, config type, creation source and replay flag in
     * their slots and logs it. A null field, such as the config type passed by logCreate, is
     * forwarded unchanged.
     */
    public static void logEvent(LivingRoomLogger analyticsLogger, String livingRoomTitle, String creationSource, String configType, boolean isReplay, String eventName) {
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A00((AnalyticsEventFactory3) ServiceLocator.getScopedInstance(1, 33628, analyticsLogger.provider), 38);
        if (((StructuredLogEvent) event).isSampled()) {
            USLEBaseShape0S0000000 namedEvent = event.A0H(eventName, 213);
            namedEvent.A0H(livingRoomTitle, 79);
            namedEvent.A0H(configType, 82);
            namedEvent.A0H(creationSource, 97);
            namedEvent.A0C(isReplay, 41);
            ((StructuredLogEvent) namedEvent).log();
        }
    }

    /** Logs the structured event named by the action alone, such as "live.pause". */
    public final void logAction(String action) {
        // Only the event-name slot is set, and no funnel step is recorded.
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A00((AnalyticsEventFactory3) ServiceLocator.getScopedInstance(1, 33628, this.provider), 38);
        if (((StructuredLogEvent) event).isSampled()) {
            ((StructuredLogEvent) event.A0H(action, 213)).log();
        }
    }

    /**
     * The parameter order differs from logEvent's: configType and creationSource are swapped back
     * into place when forwarded. The replay flag is always false here.
     */
    public final void logCreatePostClicked(String livingRoomTitle, String configType, String creationSource) {
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).logStep(LivingRoomLoggingConstants.CREATION_FUNNEL, "create_post_clicked");
        logEvent(this, livingRoomTitle, creationSource, configType, false, "create_post_clicked");
    }

    /**
     * Starts the creation funnel before its first step, then annotates it; for example, a creation
     * source of feed gives the annotation creation_source:feed.
     */
    public final void logOpenCreationDialog(String livingRoomTitle, String configType, String creationSource) {
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).startFunnel(LivingRoomLoggingConstants.CREATION_FUNNEL);
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).logStep(LivingRoomLoggingConstants.CREATION_FUNNEL, "open_creation_dialog");
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).addAnnotation(LivingRoomLoggingConstants.CREATION_FUNNEL, StringUtil2.concat("creation_source:", creationSource));
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).addAnnotation(LivingRoomLoggingConstants.CREATION_FUNNEL, StringUtil2.concat("config_type:", configType));
        logEvent(this, livingRoomTitle, creationSource, configType, false, "open_creation_dialog");
    }

    /**
     * An event of its own carrying the entry point, creation source and content id; the replay
     * flag is fixed at false and the funnel is not touched.
     */
    public final void logOpenCvcBottomSheet(String entryPoint, String creationSource, String contentId) {
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A00((AnalyticsEventFactory3) ServiceLocator.getScopedInstance(1, 33628, this.provider), 38);
        if (((StructuredLogEvent) event).isSampled()) {
            USLEBaseShape0S0000000 namedEvent = event.A0H("open_cvc_bottom_sheet", 213);
            namedEvent.A0H(entryPoint, 459);
            namedEvent.A0H(creationSource, 97);
            namedEvent.A0H(contentId, 187);
            namedEvent.A0C(false, 41);
            ((StructuredLogEvent) namedEvent).log();
        }
    }

    /**
     * The funnel step is logged on every call. The event, which adds the chosen option but no
     * replay flag, is logged only when sampled.
     */
    public final void logClickPrepopulate(String prepopulateOption, String livingRoomTitle, String configType, String creationSource) {
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).logStep(LivingRoomLoggingConstants.CREATION_FUNNEL, "click_prepopulate");
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A00((AnalyticsEventFactory3) ServiceLocator.getScopedInstance(1, 33628, this.provider), 38);
        if (((StructuredLogEvent) event).isSampled()) {
            USLEBaseShape0S0000000 namedEvent = event.A0H("click_prepopulate", 213);
            namedEvent.A0H(livingRoomTitle, 79);
            namedEvent.A0H(prepopulateOption, 92);
            namedEvent.A0H(configType, 82);
            namedEvent.A0H(creationSource, 97);
            ((StructuredLogEvent) namedEvent).log();
        }
    }

    /**
     * Starts the funnel afresh from the end-state CTA and adds a third annotation, built by
     * concatBoolean from is_replay: and the flag.
     */
    public final void logEndStateCtaClicked(String livingRoomTitle, String configType, String creationSource, boolean isReplay) {
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).startFunnel(LivingRoomLoggingConstants.CREATION_FUNNEL);
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).logStep(LivingRoomLoggingConstants.CREATION_FUNNEL, "end_state_cta_clicked");
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).addAnnotation(LivingRoomLoggingConstants.CREATION_FUNNEL, StringUtil2.concat("creation_source:", creationSource));
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).addAnnotation(LivingRoomLoggingConstants.CREATION_FUNNEL, StringUtil2.concat("config_type:", configType));
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).addAnnotation(LivingRoomLoggingConstants.CREATION_FUNNEL, StringUtil2.concatBoolean("is_replay:", isReplay));
        logEvent(this, livingRoomTitle, creationSource, configType, isReplay, "end_state_cta_clicked");
    }

    /**
     * Records the failure step and then ends the funnel, so any later steps need a new start.
     */
    public final void logEndStateLoadPlaylistFailed(String livingRoomTitle, String configType, String creationSource, boolean isReplay) {
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).logStep(LivingRoomLoggingConstants.CREATION_FUNNEL, "end_state_load_playlist_failed");
        ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, this.provider)).endEvent(LivingRoomLoggingConstants.CREATION_FUNNEL);
        logEvent(this, livingRoomTitle, creationSource, configType, isReplay, "end_state_load_playlist_failed");
    }

    /**
     * Logs the impression event only; the funnel is not touched.
     */
    public final void logCreationEntryPointImpression(String creationSource, String entryPoint, boolean isReplay) {
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A00((AnalyticsEventFactory3) ServiceLocator.getScopedInstance(1, 33628, this.provider), 38);
        if (((StructuredLogEvent) event).isSampled()) {
            USLEBaseShape0S0000000 namedEvent = event.A0H("creation_entry_point_impression", 213);
            namedEvent.A0H(entryPoint, 459);
            namedEvent.A0H(creationSource, 97);
            namedEvent.A0C(isReplay, 41);
            ((StructuredLogEvent) namedEvent).log();
        }
    }

    /** Logs the start of a watch party's creation from the origin, with no title yet. */
    public final void logCreate(String livingRoomTitle, String origin, boolean isReplay) {
        // The config-type slot is left null and the origin fills the creation-source slot; the
        // title passed in is still logged.
        logEvent(this, livingRoomTitle, origin, null, isReplay, "create_living_room");
    }
}
