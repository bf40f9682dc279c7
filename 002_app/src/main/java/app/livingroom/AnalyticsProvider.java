package app.livingroom;

import android.net.Uri;

import java.util.List;

/**
 * Logs the groups flows (member picking, group creation) and commerce story clicks through the
 * app's analytics logger; callers that build their own events take the logger from here.
 */
public final class AnalyticsProvider {
    private static volatile AnalyticsProvider sInstance;

    public final AnalyticsLogger logger;

    public AnalyticsProvider(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public static AnalyticsProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AnalyticsProvider.class) {
                if (sInstance == null) {
                    sInstance = new AnalyticsProvider(AnalyticsLogger.getInstance(injector));
                }
            }
        }
        return sInstance;
    }

    public static AnalyticsProvider get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static AnalyticsProvider create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** A member picked from the suggestions, at its position, and whether the list was filtered by a query. */
    public void logSelection(int position, String userId, boolean fromSearch) {
        AnalyticsEvent event = logger.newEvent("groups_member_picker_select");
        event.putInt("position", position);
        event.putString("user_id", userId);
        event.putBoolean("from_search", fromSearch);
        logger.logEvent(event);
    }

    public void logOpen(String ref, String entryPoint, List<?> selectedIds) {
        logger.logEvent(createFlowEvent("group_create_open", ref, entryPoint, selectedIds));
    }

    public void logCancel(String ref, String entryPoint, List<?> selectedIds, String privacy, Uri photoUri) {
        AnalyticsEvent event = createFlowEvent("group_create_cancel", ref, entryPoint, selectedIds);
        event.putString("privacy", privacy);
        event.putBoolean("has_photo", photoUri != null);
        logger.logEvent(event);
    }

    public void logCreateStart(String ref, String source, List<?> selectedIds) {
        logger.logEvent(createFlowEvent("group_create_start", ref, source, selectedIds));
    }

    public void logCreateAttempt(String ref, String source, List<?> selectedIds, String privacy, Uri photoUri) {
        AnalyticsEvent event = createFlowEvent("group_create_attempt", ref, source, selectedIds);
        event.putString("privacy", privacy);
        event.putBoolean("has_photo", photoUri != null);
        logger.logEvent(event);
    }

    /** A click on a commerce story's seller, with the surface it came from and the kind of click. */
    public void logStoryEvent(String targetId, String sourceName, int clickType) {
        AnalyticsEvent event = logger.newEvent("commerce_story_click");
        event.putString("target_id", targetId);
        event.putString("source", sourceName);
        event.putInt("click_type", clickType);
        logger.logEvent(event);
    }

    public void launch(String targetId, String sourceName, int clickType) {
        logStoryEvent(targetId, sourceName, clickType);
    }

    private AnalyticsEvent createFlowEvent(String name, String ref, String entryPoint, List<?> selectedIds) {
        AnalyticsEvent event = logger.newEvent(name);
        event.putString("ref", ref);
        event.putString("entry_point", entryPoint);
        event.putInt("member_count", selectedIds == null ? 0 : selectedIds.size());
        return event;
    }

    /** Which actor (the viewer or a page) a group was joined as, and from where. */
    public void logJoinSource(String groupId, String actorId, String source) {
        AnalyticsEvent event = logger.newEvent("group_join_source");
        event.putString("group_id", groupId);
        event.putString("actor_id", actorId);
        event.putString("source", source);
        logger.logEvent(event);
    }
}
