/*
 * Builds the shared analytics event that every validation task fills in and logs.
 * createValidationEvent starts a new event and returns null if it is not sampled. Otherwise it
 * stamps the event with the record's video and player fields, device, locale and session context,
 * the viewer's user id, two network readings and the validity outcome. shouldLog combines the
 * full-sampling flag, the employee check and the record's own state to decide whether a record is
 * worth reporting.
 */
package app.livingroom;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.util.TriState;

import java.util.Locale;

public final class GrootValidationLogger {
    public ScopeSnapshot injectorHolder;
    public final InjectedProvider isEmployee;
    private final ActivityState settings;
    public final Handler mHandler;
    private final Provider viewerContextProvider;
    private final boolean isFullSampled;

    /**
     * Returns true when any one of four things holds: the user is fully sampled, the employee
     * provider answers YES, the record failed validation, or the record is deferred. Example: a
     * valid, non-deferred record for a non-employee with isFullSampled false returns false.
     */
    public static boolean shouldLog(GrootValidationLogger grootValidationLogger, ValidationRecord validationRecord) {
        return grootValidationLogger.isFullSampled || grootValidationLogger.isEmployee.get() == TriState.YES || !validationRecord.isValid || validationRecord.isDeferred;
    }

    public static USLEBaseShape0S0000000 createValidationEvent(GrootValidationLogger grootValidationLogger, ValidationRecord validationRecord, String str) {
        AnalyticsEvent3 analyticsEvent = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, grootValidationLogger.injectorHolder)).newEvent("video_ads_rendering_validation");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsEvent, 805);
        // Sampling is checked before any field is set, so an unsampled event triggers none of the
        // later service lookups. Callers must read null as "do not log".
        if (!event.isSampled()) {
            return null;
        }
        event.A0H(validationRecord.videoId, 12);
        event.A0H(grootValidationLogger.settings.appId, 17);
        event.A0H(validationRecord.playerOrigin, 283);
        // Boolean.parseBoolean is true only for the text "true" in any letter case, so a null or
        // unexpected auto-play value is logged as false.
        event.addBoolean("should_auto_play", Boolean.parseBoolean(validationRecord.autoPlayValue));
        event.A0H(str, 459);
        event.addString("rule_name", validationRecord.ruleName);
        event.addString("os_version", Build.VERSION.RELEASE);
        event.A0H(((ClientInfoProvider) ServiceLocator.get(3, 25051, grootValidationLogger.injectorHolder)).getSessionId(), 18);
        event.A0H(Locale.getDefault().toString(), 217);
        // Any employee answer other than YES, including an unknown one, is logged as false.
        event.addBoolean("is_employee", grootValidationLogger.isEmployee.get() == TriState.YES);
        event.A0H(((ViewerContext) grootValidationLogger.viewerContextProvider.get()).mUserId, 454);
        event.addBoolean("is_full_sampled_user", grootValidationLogger.isFullSampled);
        event.A0H(validationRecord.videoSource, 11);
        event.addMap("rich_video_player_params", validationRecord.richVideoPlayerParams);
        event.addMap("video_player_params", validationRecord.videoPlayerParams);
        event.A0H(validationRecord.playerId, 286);
        event.addString("original_play_reason", validationRecord.originalPlayReason);
        // The connection manager is looked up once for each of its two readings, and both readings
        // are stored as strings.
        event.A0H(String.valueOf(((FbDataConnectionManager) ServiceLocator.get(4, 27483, grootValidationLogger.injectorHolder)).A08()), 105);
        event.A0H(String.valueOf(((FbDataConnectionManager) ServiceLocator.get(4, 27483, grootValidationLogger.injectorHolder)).A07()), 106);
        // Deferred records carry no validity result yet
        if (!validationRecord.isDeferred) {
            event.addBoolean("is_valid", validationRecord.isValid);
            if (!validationRecord.isValid) {
                // The reason is attached only for invalid records, so a valid record's event
                // carries is_valid true and no reason.
                event.A0H(validationRecord.reason, 153);
            }
        }
        return event;
    }

    /**
     * z becomes isFullSampled, which both shouldLog and the is_full_sampled_user field read. The
     * handler is bound to the main looper, so anything posted to it runs on the main thread.
     */
    public GrootValidationLogger(InjectorContext injector, boolean z) {
        this.injectorHolder = new ScopeSnapshot(5, injector);
        this.isEmployee = ProviderLookup.getProvider(17117, injector);
        this.settings = ActivityState.getInstance(injector);
        this.mHandler = new Handler(Looper.getMainLooper());
        this.viewerContextProvider = ViewerContextProvider.get(injector);
        this.isFullSampled = z;
    }
}
