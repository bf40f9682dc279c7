package app.livingroom;

import android.content.Intent;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What a group pog sends and logs: the request a tap opens the group with, whether the group was
 * opened from a pog before, and the open intent of each pog seen.
 */
public final class PogActions {
    private static volatile PogActions instance;
    private final AnalyticsLogger analyticsLogger;
    private final Set<String> navigatedGroups = ConcurrentHashMap.newKeySet();

    public PogActions(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    // One for the app, so what it remembers outlives the pogs that asked.
    public static PogActions getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PogActions.class) {
                if (instance == null) {
                    instance = new PogActions(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** The fields a tap opens the group with; the group counts as opened from a pog from now on. */
    public final Bundle buildOpenRequest(String groupId, Object tabType, String source, String surface, int position, boolean badged) {
        Bundle request = new Bundle();
        request.putString("group_id", groupId);
        request.putString("group_tab_type", String.valueOf(tabType));
        request.putString("source", source);
        request.putString("surface", surface);
        request.putInt("position", position);
        request.putBoolean("badged", badged);
        if (groupId != null) {
            this.navigatedGroups.add(groupId);
        }
        return request;
    }

    /** Whether the group was opened from a pog before. */
    public final boolean checkNavigation(String groupId, Object tabType, String source, String surface, int position, boolean badged) {
        return groupId != null && this.navigatedGroups.contains(groupId);
    }

    /** Logs the intent that opens the group of a pog shown at position. */
    public final void logNavigation(String groupId, Object tabType, boolean badged, String source, String surface, int position, Intent intent, Object visibilityState) {
        AnalyticsEvent event = this.analyticsLogger.newEvent("groups_tab_pog_navigation");
        event.put("group_id", groupId);
        event.put("group_tab_type", String.valueOf(tabType));
        event.put("badged", badged);
        event.put("source", source);
        event.put("surface", surface);
        event.put("position", position);
        event.put("uri", intent.getDataString());
        event.put("visibility", String.valueOf(visibilityState));
        this.analyticsLogger.logEvent(event);
    }
}
