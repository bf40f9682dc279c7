/*
 * A lazily created singleton that builds "group_leaders_engagement" structured events for group
 * leader actions. logEvent fills in the action, subtype, content type, both surfaces, the caller's
 * id string and the current attribution. It returns null when the event is not sampled or that id
 * string is null or empty. The click methods add their own fields and log only when they get an
 * event back. logVisit returns the filled event without logging it, so the caller must log it.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.util.HashMap;

import javax.inject.Singleton;

@Singleton
public final class GroupsEngagementLogger {
    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully built instance.
     */
    private static volatile GroupsEngagementLogger instance;
    private ScopeSnapshot injector;

    private GroupsEngagementLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    /**
     * The first SurfaceType is recorded as previous_surface and the second as current_surface. For
     * example, logUserClick passes UNKNOWN then PENDING_MEMBERS.
     */
    private USLEBaseShape0S0000000 logEvent(ActionType actionType, ActionSubtype actionSubtype, ActionTarget2 actionTarget2, SurfaceType surfaceType, SurfaceType surfaceType2, String str) {
        String str2 = null;
        AnalyticsEvent newEvent = ((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, this.injector)).newEvent("group_leaders_engagement");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent, 360);
        // Unsampled events and a null or empty id string both produce null, so nothing is filled
        // in or logged.
        if (uSLEBaseShape0S0000000.isSampled() && !StringUtil.isNullOrEmpty(str)) {
            uSLEBaseShape0S0000000.put("action", actionType.mValue);
            uSLEBaseShape0S0000000.put("action_subtype", actionSubtype.mValue);
            uSLEBaseShape0S0000000.put("content_type", actionTarget2.mValue);
            uSLEBaseShape0S0000000.put("current_surface", surfaceType2.mValue);
            // Later fields go on the event returned here.
            USLEBaseShape0S0000000 event = uSLEBaseShape0S0000000.A0H(str, 179);
            event.put("previous_surface", surfaceType.mValue);
            // The attribution is fetched twice. When it is null, str2 (still null) is passed
            // instead of a string.
            event.A0H((((AttributionStore) ServiceLocator.getService(1, 33290, this.injector)).getAttribution() != null ? ((AttributionStore) ServiceLocator.getService(1, 33290, this.injector)).getAttribution().toString() : str2), 27);
            return event;
        }
        return null;
    }

    public static USLEBaseShape0S0000000 logVisit(GroupsEngagementLogger logger, SurfaceType surfaceType, SurfaceType surfaceType2, String str) {
        return logger.logEvent(ActionType.VISIT, ActionSubtype.NONE, ActionTarget2.OTHER, surfaceType, surfaceType2, str);
    }

    public static final GroupsEngagementLogger getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (GroupsEngagementLogger.class) {
                // When enter returns null, no instance is built and the current value, possibly
                // null, is returned.
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        // The logger uses the application injector, not the caller's context.
                        instance = new GroupsEngagementLogger(injectorContext.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }

    public final void logProcessedMemberCount(String str, int i, ActionSubtype actionSubtype) {
        USLEBaseShape0S0000000 logEvent = logEvent(ActionType.CLICK, actionSubtype, ActionTarget2.OTHER, SurfaceType.UNKNOWN, SurfaceType.PENDING_MEMBERS, str);
        if (logEvent != null) {
            HashMap hashMap = new HashMap();
            // The count is stored as a decimal string; for example, 12 becomes "12".
            hashMap.put("processed_member_count", String.valueOf(i));
            logEvent.putMap("extra_metadata", hashMap);
            logEvent.log();
        }
    }

    public final void logUserClick(String str, String str2) {
        USLEBaseShape0S0000000 logEvent = logEvent(ActionType.CLICK, ActionSubtype.USER_CLICK, ActionTarget2.USER, SurfaceType.UNKNOWN, SurfaceType.PENDING_MEMBERS, str);
        if (logEvent != null) {
            // The second id string is written to the field the other click methods also use.
            logEvent.A0H(str2, 88);
            logEvent.log();
        }
    }

    /**
     * The current surface is REPORTED_CONTENT, unlike the member clicks, which use
     * PENDING_MEMBERS.
     */
    public final void logStoryClick(String str, String str2, ActionSubtype actionSubtype) {
        USLEBaseShape0S0000000 logEvent = logEvent(ActionType.CLICK, actionSubtype, ActionTarget2.STORY, SurfaceType.UNKNOWN, SurfaceType.REPORTED_CONTENT, str);
        if (logEvent != null) {
            logEvent.A0H(str2, 88);
            logEvent.log();
        }
    }

    public final void logUserClickWithSubtype(String str, String str2, ActionSubtype actionSubtype) {
        USLEBaseShape0S0000000 logEvent = logEvent(ActionType.CLICK, actionSubtype, ActionTarget2.USER, SurfaceType.UNKNOWN, SurfaceType.PENDING_MEMBERS, str);
        if (logEvent != null) {
            logEvent.A0H(str2, 88);
            logEvent.log();
        }
    }
}
